/*
 * Gathers a screen's social state. Result LiveData for author actions and for the paged follower
 * and following lists come from one AuthorRelationViewModel, and message-group results come from
 * one MessageViewModel. Each action method only forwards to one of those two objects. Message
 * groups can also be stored as JSON in MmkvStore under a fixed key, written by cacheMessageGroups
 * and read back by getCachedMessageGroups.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.viewmodel.AuthorRelationViewModel;
import app.viewmodel.MessageViewModel;
import app.tool.MmkvStore;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class SocialViewModel extends ViewModel {
  public MutableLiveData<DataResult<Author>> profileResult;
  public MutableLiveData<DataResult<Author>> blockResult;
  public MutableLiveData<DataResult<Author>> unblockResult;
  public MutableLiveData<DataResult<Author>> unfollowResult;

  public MutableLiveData<DataResult<PageResult<List<Author>>>> followersPage;
  public MutableLiveData<DataResult<PageResult<List<Author>>>> followingPage;
  public MutableLiveData<DataResult<List<MessageGroup>>> messageGroupsResult;

  public AuthorRelationViewModel authorRepository = new AuthorRelationViewModel();
  /**
   * Unlike authorRepository, this field has no initializer and stays null until the constructor
   * creates it.
   */
  public MessageViewModel messageRepository;

  /**
   * Every LiveData reference is captured once here and never reassigned, so observers attached to
   * them keep receiving later updates from the two repositories.
   */
  public SocialViewModel() {
    profileResult = authorRepository.getFollowResult();
    blockResult = authorRepository.getUnfollowResult();
    unblockResult = authorRepository.getBlacklistResult();
    unfollowResult = authorRepository.getUnblacklistResult();
    followersPage = authorRepository.getFansPage();
    followingPage = authorRepository.getFollowsPage();
    // Called only for its side effect; the returned value is not kept in any field.
    authorRepository.getBlacklistPage();
    messageRepository = new MessageViewModel();
    messageGroupsResult = messageRepository.getMessageGroups();
  }

  public void follow(Author author) {
    authorRepository.followAuthor(author);
  }

  public void unfollow(Author author) {
    authorRepository.unfollowAuthor(author);
  }

  public void block(Author author) {
    authorRepository.addToBlacklist(author);
  }

  public void loadFollowers(int page) {
    authorRepository.loadFans(page);
  }

  public void unblock(Author author) {
    authorRepository.removeFromBlacklist(author);
  }

  public void loadFollowing(int page) {
    authorRepository.loadFollows(page);
  }

  /**
   * Returns the list last stored by cacheMessageGroups, parsed from JSON. A string that fails to
   * parse yields null instead of throwing, so callers must treat null as no cached data.
   */
  public List<MessageGroup> getCachedMessageGroups() {
    String raw = MmkvStore.getString("cache.message.group.list");
    try {
      // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
      // MessageGroup objects instead of generic maps.
      return GsonUtils.fromJson(
          raw,
          new TypeToken<List<MessageGroup>>() {}.getType());
    } catch (JsonParseException ignore) {
      return null;
    }
  }

  /**
   * Getter method for the attribute unblockResult.
   *
   * @return MutableLiveData<DataResult < Author>>
   */
  public MutableLiveData<DataResult<Author>> getUnblockResult() {
    return unblockResult;
  }

  /**
   * Getter method for the attribute unfollowResult.
   *
   * @return MutableLiveData<DataResult < Author>>
   */
  public MutableLiveData<DataResult<Author>> getUnfollowResult() {
    return unfollowResult;
  }

  /**
   * Getter method for the attribute blockResult.
   *
   * @return MutableLiveData<DataResult < Author>>
   */
  public MutableLiveData<DataResult<Author>> getBlockResult() {
    return blockResult;
  }

  /**
   * Getter method for the attribute profileResult.
   *
   * @return MutableLiveData<DataResult < Author>>
   */
  public MutableLiveData<DataResult<Author>> getProfileResult() {
    return profileResult;
  }

  /**
   * Getter method for the attribute followersPage.
   *
   * @return MutableLiveData<DataResult < PageResult < List < Author>>>>
   */
  public MutableLiveData<DataResult<PageResult<List<Author>>>> getFollowersPage() {
    return followersPage;
  }

  /**
   * Getter method for the attribute followingPage.
   *
   * @return MutableLiveData<DataResult < PageResult < List < Author>>>>
   */
  public MutableLiveData<DataResult<PageResult<List<Author>>>> getFollowingPage() {
    return followingPage;
  }

  /**
   * Getter method for the attribute messageGroupsResult.
   *
   * @return MutableLiveData<DataResult < List < MessageGroup>>>
   */
  public MutableLiveData<DataResult<List<MessageGroup>>> getMessageGroupsResult() {
    return messageGroupsResult;
  }

  public void loadMessageGroups() {
    messageRepository.fetchMessageGroups();
  }

  public void sendMessage(String reply) {
    messageRepository.readMessage(reply);
  }

  /**
   * The key must match the one read in getCachedMessageGroups exactly; each call overwrites the
   * previously cached list.
   */
  public void cacheMessageGroups(List<MessageGroup> data) {
    MmkvStore.putString("cache.message.group.list", GsonUtils.toJson(data));
  }
}
