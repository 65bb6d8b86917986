/*
 * Stores and reads rows of the users table through a Room database, mapping each of its 24 columns
 * to and from a User object. The constructor builds three statement holders that the instance
 * keeps and shares: an insert-or-replace adapter, an update-by-uid adapter and a delete-all
 * statement. Each write method opens its own transaction around one of them. Reads select the row
 * with the highest uid and copy it column by column into a new User. That happens either once on
 * the calling thread, or again each time the users table changes, through a LiveData that reruns
 * the query.
 */
package app.dress.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draretix.prettygirls.dress.entity.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao against the one RoomDatabase passed to the constructor, and every statement
 * it prepares is tied to that database instance.
 */
public final class UserDaoImpl implements UserDao {
  /**
   * Used by every adapter and method here; the LiveData callable reaches it through the static
   * getDatabase accessor instead of reading the field directly.
   */
  public final RoomDatabase __db;

  /**
   * Binds a User into the 24 placeholders of an INSERT OR REPLACE, so inserting a uid that already
   * has a row overwrites that row instead of failing on the key.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Runs UPDATE OR ABORT keyed by uid, so a User whose uid has no row changes nothing, and a
   * constraint conflict aborts the statement rather than replacing other rows.
   */
  public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Holds one reusable compiled DELETE statement that callers must acquire before use and release
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * Only creates the three holders; each one supplies its SQL through createQuery when a statement
   * is acquired from it.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the 1-based bind indices used in bind below, from
        // uid at 1 and token at 2 up to the last column at 24, so adding or reordering a column
        // means changing both together.
        return "INSERT OR REPLACE INTO `users` (`uid`,`token`,`expire`,`state`,`updateAt`,`tokenUpdateAt`,`diamondCount`,`coinCount`,`ticketCount`,`avatar`,`birthday`,`city`,`gender`,`intro`,`inviteCode`,`nickname`,`poster`,`countDressItem`,`countPraise`,`countGiftReceive`,`countGiftSend`,`countFollowed`,`countFollowing`,`tencentImUserSig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // uid is bound as a plain long with no null branch, so every written row carries a value
        // for it.
        stmt.bindLong(1, value.getUid());
        // Each nullable String is bound as SQL NULL instead of being passed to bindString, which
        // rejects null. Every String column below follows the same pattern.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // Numeric getters go straight to bindLong with no null check; only the String columns can
        // become NULL.
        stmt.bindLong(3, value.getExpire());
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getUpdateAt());
        stmt.bindLong(6, value.getTokenUpdateAt());
        stmt.bindLong(7, value.getDiamondCount());
        stmt.bindLong(8, value.getCoinCount());
        stmt.bindLong(9, value.getTicketCount());
        if (value.getAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatar());
        }
        stmt.bindLong(11, value.getBirthday());
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        stmt.bindLong(13, value.getGender());
        if (value.getIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntro());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInviteCode());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNickname());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPoster());
        }
        // The six count columns occupy placeholders 18 to 23 in column-list order; for example
        // countFollowing is placeholder 23.
        stmt.bindLong(18, value.getCountDressItem());
        stmt.bindLong(19, value.getCountPraise());
        stmt.bindLong(20, value.getCountGiftReceive());
        stmt.bindLong(21, value.getCountGiftSend());
        stmt.bindLong(22, value.getCountFollowed());
        stmt.bindLong(23, value.getCountFollowing());
        if (value.getTencentImUserSig() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTencentImUserSig());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The statement has twenty-five placeholders. The first 24 set every column, including uid
        // itself, and the 25th, in the WHERE clause, selects the row to change.
        return "UPDATE OR ABORT `users` SET `uid` = ?,`token` = ?,`expire` = ?,`state` = ?,`updateAt` = ?,`tokenUpdateAt` = ?,`diamondCount` = ?,`coinCount` = ?,`ticketCount` = ?,`avatar` = ?,`birthday` = ?,`city` = ?,`gender` = ?,`intro` = ?,`inviteCode` = ?,`nickname` = ?,`poster` = ?,`countDressItem` = ?,`countPraise` = ?,`countGiftReceive` = ?,`countGiftSend` = ?,`countFollowed` = ?,`countFollowing` = ?,`tencentImUserSig` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Indices 1 to 24 repeat the insertion binder exactly, so a column change must be made in
        // both binders and both SQL strings.
        stmt.bindLong(1, value.getUid());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        stmt.bindLong(3, value.getExpire());
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getUpdateAt());
        stmt.bindLong(6, value.getTokenUpdateAt());
        stmt.bindLong(7, value.getDiamondCount());
        stmt.bindLong(8, value.getCoinCount());
        stmt.bindLong(9, value.getTicketCount());
        if (value.getAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatar());
        }
        stmt.bindLong(11, value.getBirthday());
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        stmt.bindLong(13, value.getGender());
        if (value.getIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntro());
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInviteCode());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNickname());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPoster());
        }
        stmt.bindLong(18, value.getCountDressItem());
        stmt.bindLong(19, value.getCountPraise());
        stmt.bindLong(20, value.getCountGiftReceive());
        stmt.bindLong(21, value.getCountGiftSend());
        stmt.bindLong(22, value.getCountFollowed());
        stmt.bindLong(23, value.getCountFollowing());
        if (value.getTencentImUserSig() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTencentImUserSig());
        }
        // The WHERE value is the same uid bound at index 1, so the update only rewrites the row
        // whose uid already equals this User's uid. Rows with a different uid are never touched.
        stmt.bindLong(25, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no parameters, so every row is removed and the acquired
        // statement needs no binding before it runs.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Static accessor that lets the anonymous Callable in getLatestUserLive reach the database of
   * the enclosing instance.
   */
  public static RoomDatabase getDatabase(UserDaoImpl dao) {
    return dao.__db;
  }

  /**
   * An empty list means no type converters are involved; every column maps directly to a long, int
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final User user) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // the method starts its own.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
    // endTransaction in the finally rolls the write back and the exception propagates to the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the User and runs the UPDATE. The count of changed rows is not returned, so
      // an update for a uid with no row finishes without any sign.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // after endTransaction, so it is handed back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is ignored. On an already empty table nothing is deleted and
      // the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public User getLatestUserNow() {
    // Ordering by uid descending with LIMIT 1 picks the largest uid, not the row written last.
    // With rows for uid 5 and uid 12, this returns uid 12 even if uid 5 was inserted afterwards.
    final String _sql = "SELECT * FROM users ORDER BY uid DESC LIMIT 1";
    // The argument count is zero because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cancellation signal. The cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws IllegalArgumentException here instead of misreading data by position.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfTokenUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenUpdateAt");
      final int _cursorIndexOfDiamondCount = CursorUtil.getColumnIndexOrThrow(_cursor, "diamondCount");
      final int _cursorIndexOfCoinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinCount");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final int _cursorIndexOfCountDressItem = CursorUtil.getColumnIndexOrThrow(_cursor, "countDressItem");
      final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
      final int _cursorIndexOfCountGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftReceive");
      final int _cursorIndexOfCountGiftSend = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftSend");
      final int _cursorIndexOfCountFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowed");
      final int _cursorIndexOfCountFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowing");
      final int _cursorIndexOfTencentImUserSig = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentImUserSig");
      final User _result;
      // moveToFirst is false when the table is empty. In that case the method returns null rather
      // than an empty User, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        final String _tmpToken;
        // Each String column is checked with isNull first so that SQL NULL reaches the User as a
        // null field; the same check repeats for every nullable column below.
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        _result.setExpire(_cursor.getLong(_cursorIndexOfExpire));
        // state, the three balance counts and gender are read with getInt, while expire, the
        // timestamps, birthday and the count columns use getLong.
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setUpdateAt(_cursor.getLong(_cursorIndexOfUpdateAt));
        _result.setTokenUpdateAt(_cursor.getLong(_cursorIndexOfTokenUpdateAt));
        _result.setDiamondCount(_cursor.getInt(_cursorIndexOfDiamondCount));
        _result.setCoinCount(_cursor.getInt(_cursorIndexOfCoinCount));
        _result.setTicketCount(_cursor.getInt(_cursorIndexOfTicketCount));
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _result.setIntro(_tmpIntro);
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _result.setInviteCode(_tmpInviteCode);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPoster)) {
          _tmpPoster = null;
        } else {
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        }
        _result.setPoster(_tmpPoster);
        _result.setCountDressItem(_cursor.getLong(_cursorIndexOfCountDressItem));
        _result.setCountPraise(_cursor.getLong(_cursorIndexOfCountPraise));
        _result.setCountGiftReceive(_cursor.getLong(_cursorIndexOfCountGiftReceive));
        _result.setCountGiftSend(_cursor.getLong(_cursorIndexOfCountGiftSend));
        _result.setCountFollowed(_cursor.getLong(_cursorIndexOfCountFollowed));
        _result.setCountFollowing(_cursor.getLong(_cursorIndexOfCountFollowing));
        final String _tmpTencentImUserSig;
        if (_cursor.isNull(_cursorIndexOfTencentImUserSig)) {
          _tmpTencentImUserSig = null;
        } else {
          _tmpTencentImUserSig = _cursor.getString(_cursorIndexOfTencentImUserSig);
        }
        _result.setTencentImUserSig(_tmpTencentImUserSig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> getLatestUserLive() {
    // Uses the same query as getLatestUserNow, so both methods agree on which row counts as the
    // latest user.
    final String _sql = "SELECT * FROM users ORDER BY uid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the users table is observed, so each committed write to it, whether an insert, update
    // or delete through this class, makes the LiveData run call again. The false flag means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Unlike getLatestUserNow, this statement is built once outside the callable and reused on
        // every rerun, so only the cursor is closed in each run.
        final Cursor _cursor = DBUtil.query(UserDaoImpl.getDatabase(UserDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfTokenUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenUpdateAt");
          final int _cursorIndexOfDiamondCount = CursorUtil.getColumnIndexOrThrow(_cursor, "diamondCount");
          final int _cursorIndexOfCoinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinCount");
          final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCountDressItem = CursorUtil.getColumnIndexOrThrow(_cursor, "countDressItem");
          final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
          final int _cursorIndexOfCountGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftReceive");
          final int _cursorIndexOfCountGiftSend = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftSend");
          final int _cursorIndexOfCountFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowed");
          final int _cursorIndexOfCountFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowing");
          final int _cursorIndexOfTencentImUserSig = CursorUtil.getColumnIndexOrThrow(_cursor, "tencentImUserSig");
          final User _result;
          // An empty table sends null to observers, for example right after deleteAllUsers
          // commits, so observers must accept a null User.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.setUid(_cursor.getLong(_cursorIndexOfUid));
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            _result.setExpire(_cursor.getLong(_cursorIndexOfExpire));
            _result.setState(_cursor.getInt(_cursorIndexOfState));
            _result.setUpdateAt(_cursor.getLong(_cursorIndexOfUpdateAt));
            _result.setTokenUpdateAt(_cursor.getLong(_cursorIndexOfTokenUpdateAt));
            _result.setDiamondCount(_cursor.getInt(_cursorIndexOfDiamondCount));
            _result.setCoinCount(_cursor.getInt(_cursorIndexOfCoinCount));
            _result.setTicketCount(_cursor.getInt(_cursorIndexOfTicketCount));
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            _result.setGender(_cursor.getInt(_cursorIndexOfGender));
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            _result.setIntro(_tmpIntro);
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            _result.setInviteCode(_tmpInviteCode);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _result.setPoster(_tmpPoster);
            _result.setCountDressItem(_cursor.getLong(_cursorIndexOfCountDressItem));
            _result.setCountPraise(_cursor.getLong(_cursorIndexOfCountPraise));
            _result.setCountGiftReceive(_cursor.getLong(_cursorIndexOfCountGiftReceive));
            _result.setCountGiftSend(_cursor.getLong(_cursorIndexOfCountGiftSend));
            _result.setCountFollowed(_cursor.getLong(_cursorIndexOfCountFollowed));
            _result.setCountFollowing(_cursor.getLong(_cursorIndexOfCountFollowing));
            final String _tmpTencentImUserSig;
            if (_cursor.isNull(_cursorIndexOfTencentImUserSig)) {
              _tmpTencentImUserSig = null;
            } else {
              _tmpTencentImUserSig = _cursor.getString(_cursorIndexOfTencentImUserSig);
            }
            _result.setTencentImUserSig(_tmpTencentImUserSig);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is returned to Room's pool only when the callable object is
        // finalized, since every rerun of call needs it to stay usable.
        _statement.release();
      }
    });
  }
}
