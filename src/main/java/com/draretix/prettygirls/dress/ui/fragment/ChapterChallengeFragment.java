/*
 * Runs one chapter challenge, where the player dresses a character and then submits the outfit for
 * the episode passed in through the arguments. Activity-scoped DressViewModel LiveData drives the
 * screen, and its fitting map, keyed by dress position, is the shared record of what is worn;
 * nearly every method here reads it, changes it in place or replaces it. Once the list of
 * positions arrives, one full-size ImageView per position is stacked in containerFrame, and
 * fittings are drawn into them, with background fittings going to imageView1. Taps select owned
 * items or open purchase dialogs. Saving fills the empty positions from the first dress, checks
 * tickets and submits through ChapterViewModel, whose observed result may move the screen on to
 * the next episode.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ChapterChallengeFragmentBinding;
import com.draretix.prettygirls.dress.entity.ChallengeResult;
import com.draretix.prettygirls.dress.entity.ChapterEpisode;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.ChapterActivity;
import com.draretix.prettygirls.dress.ui.activity.ChapterChallengeActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.adapter.DressGroupAdapter;
import com.draretix.prettygirls.dress.ui.adapter.DressItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.DressSuitAdapter;
import com.draretix.prettygirls.dress.ui.adapter.FittingItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.BuyDialog;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.BuySuitDialog;
import com.draretix.prettygirls.dress.ui.view.ChallengeResultDialog;
import com.draretix.prettygirls.dress.ui.view.ChapterEpisodeDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 章节挑战Fragment
 * 试衣挑战界面
 */
public class ChapterChallengeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Obtained in onActivityCreated from the host activity's scope, so its dresses, groups and
     * fitting map are shared with anything else in that activity.
     */
    public DressViewModel dressViewModel;
    public ChapterViewModel chapterViewModel;
    /**
     * The episode being played; it supplies the ticket cost and the submitted episodeId, and it is
     * swapped for nextEpisode when the player continues from a result dialog.
     */
    public ChapterEpisode episode;
    public DressItemAdapter dressItemAdapter;
    public DressGroupAdapter dressGroupAdapter;
    public FittingItemAdapter fittingItemAdapter;
    public ChapterChallengeFragmentBinding binding;
    /**
     * Starts true because the panel is laid out open; it is flipped only on an animation's final
     * frame, so a tap during a running animation still sees the old state.
     */
    public boolean panelExpanded = true;
    /**
     * Dress position to overlay view. It stays null until setupFittingViews first receives a
     * position list, which is why the drawing methods check it before use.
     */
    public HashMap<Integer, ImageView> fittingImageViews;

    public DressSuitAdapter dressSuitAdapter;
    /**
     * Filled from the host activity when a successful result arrives; the result dialog's next()
     * consumes it and resets it to null.
     */
    public ChapterEpisode nextEpisode;



    /**
     * When the view model reports a complete dress, the player picks between saving and leaving;
     * otherwise the fitting screen is left at once.
     */
    public void onBackRequested() {
        //存在搭配的装扮，且已选中
        boolean selected = dressViewModel!=null&&dressViewModel.isDressComplete();
        if(selected){
            //需要确认
            TwoBtnDialog dialog2 = new TwoBtnDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data",new ShareMeta("保存装扮",getString(R.string.current_set_save),
                    getString(R.string.save),getString(R.string.exit_without_save)));
            dialog2.setArguments(bundle2);
            dialog2.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void close() {

                }

                @Override
                public void onFirstButtonClick() {
                    dialog2.dismissAllowingStateLoss();
                    // saveDressing also submits the challenge, so choosing to save here starts a
                    // challenge instead of leaving the screen.
                    saveDressing();
                }

                @Override
                public void onSecondButtonClick() {
                    // Leaves without saving; exitFitting finishes the host activity, which removes
                    // this dialog with it.
                    exitFitting();
                }
            });
            dialog2.showIfNotAdded(activity);
        }else{
            exitFitting();
        }
    }
    /**
     * 创建新的ChapterChallengeFragment实例
     * @param episode 要进行挑战的章节集数
     * @return ChapterChallengeFragment实例
     */
    public static ChapterChallengeFragment newInstance(ChapterEpisode episode) {
        // Stored under "data" because onActivityCreated reads the episode back with that same key.
        Bundle args = new Bundle();
        args.putSerializable("data", episode);
        ChapterChallengeFragment fragment = new ChapterChallengeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 在Activity创建后设置ViewModel并初始化UI
     * @param savedInstanceState 来自先前保存状态的包
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // 获取ViewModel实例
        dressViewModel = getActivityViewModel(DressViewModel.class);
        chapterViewModel = getActivityViewModel(ChapterViewModel.class);
        
        // 获取章节数据
        episode = (ChapterEpisode) getArguments().getSerializable("data");

        // 设置UI
        setupRecyclerViews();

        // 设置ViewModel观察者
        // 部位列表变化时重建部位视图
        dressViewModel.getSelectedIds().observe(getViewLifecycleOwner(),this::setupFittingViews);
        // 当衣服列表变化时更新UI
        dressViewModel.getDresses().observe(getViewLifecycleOwner(), this::onDressListChanged);

        // Starts the group load; its result comes back through getDressGroups, which is observed
        // just below.
        dressViewModel.refreshGroups();
        // 当衣服组变化时更新UI
        dressViewModel.getDressGroups().observe(getViewLifecycleOwner(), this::onDressGroupsLoaded);
        // 刷新当前分组的时尚项目
        dressViewModel.getFittingsByGroup().observe(getViewLifecycleOwner(), this::onGroupSelected);
        // 当套装结果变化时更新UI
        dressViewModel.getSuitsResult().observe(getViewLifecycleOwner(), this::onSuitsLoaded);
        // 套装详情结果
        dressViewModel.getGroupFittingsResult().observe(getViewLifecycleOwner(), this::onFittingsUpdated);
        // 当时尚项目结果变化时更新UI
        dressViewModel.getFittingsResult().observe(getViewLifecycleOwner(), this::onFittingsFetched);

        // 检查是否需要显示新手引导
        boolean needGuide = MMKV.defaultMMKV().decodeBool("dressGuideFitting");
        // Runs once per install. The flag is reset to false right away so later visits skip the
        // suit preload.
        if(needGuide) {
            MMKV.defaultMMKV().encode("dressGuideFitting", false);
            dressViewModel.loadDressSuits();
        }
        // Receives the reply to submitChallenge, which saveDressing sends.
        chapterViewModel.getChallengeResultLiveData().observe(getViewLifecycleOwner(),this::onChallengeResult);

    }

    /**
     * 处理界面点击事件
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view ids wired up in setupRecyclerViews.
        switch(v.getId()) {
            case R.id.clear_image: {
                // Clearing needs confirmation. On confirm, every overlay is wiped, the worn map is
                // emptied and then rebuilt from the first dress, so the character goes back to its
                // default look.
                OneBtnDialog dialog2 = new OneBtnDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("data",new ShareCard(getString(R.string.clear_rule),getString(R.string.clear_message),getString(R.string.confirm)));
                dialog2.setArguments(bundle2);
                dialog2.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        clearFittingImages();

                        // Emptying the map first means old fittings do not survive if the first
                        // dress has no items, because buildFittingMap then leaves the map
                        // untouched.
                        dressViewModel.getFittingMap().setValue(new HashMap<>());

                        buildFittingMap();

                        // buildFittingMap draws only into the position views, so the background
                        // view is cleared here on its own.
                        binding.imageView1.setImageDrawable(null);

                        dialog2.dismissAllowingStateLoss();
                    }

                    @Override
                    public void close() {

                    }
                });
                dialog2.showIfNotAdded(activity);
                break;
            }
            case R.id.save_image:
                saveDressing();
                break;
            case R.id.hint_image:
            {
                AnalyticsHelper.onEvent("ttzb_risk_sections_tips_show");
                showEpisodeDialog();
                break;
            }
            case R.id.imageView2: {//显示装扮列表
                // Shows only the dress list, removes the highlight from every group (-1) and
                // clears the fitting grid.
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.recyclerView3.setVisibility(View.GONE);
                dressGroupAdapter.setSelectedPosition(-1);
                dressGroupAdapter.notifyDataSetChanged();
                fittingItemAdapter.setItems(null);
                fittingItemAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.linearLayout2: {//展开或收起面板
                // Uses the flag, not the panel's current height, so the direction is fixed by the
                // last finished animation.
                if (panelExpanded) {//收缩
                    collapsePanel();
                } else {//展开
                    expandPanel();
                }
                break;
            }
        }
    }

    /**
     * 创建用于显示试衣游戏的视图
     * @param inflater 用于布局XML的LayoutInflater对象
     * @param container 这是父View，Fragment的UI应该附加到这个父View
     * @param savedInstanceState 包含先前保存状态数据的包
     * @return 此Fragment的UI根视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ChapterChallengeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    // 点击事件处理
    public DressItemAdapter.OnItemClickListener dressItemListener = new DressItemAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Dress data) {
            if(data.getType()!=2){
                selectDressItem(position,data);
            }else{
                showDressPurchase(position,data);
            }
        }
    };


    public DressGroupAdapter.OnGroupClickListener dressGroupListener = (position, data) -> onDressGroupSelected(position, data);
    public FittingItemAdapter.OnItemClickListener fittingListener = (position, data) -> {
        onFittingClicked(position, data);

    };
    /**
     * An owned suit is highlighted and its detail requested. For an unowned suit, the
     * BuySuitDialog opens when purchase data is present; on a status of 1, the dialog closes, the
     * suit is applied and the fitting page is reloaded. Without purchase data, only a toast
     * appears.
     */
    public DressSuitAdapter.OnSuitClickListener suitListener = new DressSuitAdapter.OnSuitClickListener() {
        @Override
        public void onSuitClick(int position, DressSuit data) {
            if(data.isGot()){
                dressSuitAdapter.setSelectedPosition(position);
                dressSuitAdapter.notifyDataSetChanged();
                applySuit(data);
            }else{
                if(data.getBuyItem()!=null) {
                    BuySuitDialog dialog = new BuySuitDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data.getBuyItem());
                    dialog.setArguments(bundle);
                    dialog.setQqListener(activity.getUiListener());
                    dialog.setCallback(new BuySuitDialog.BuyCallback() {
                        @Override
                        public void showToast(String msg) {
                            ChapterChallengeFragment.this.showToast(msg);
                        }

                        @Override
                        public void onBuySuccess(BuyResponse response) {
                            if(response.getStatus()==1){
                                dialog.dismissAllowingStateLoss();
                                applySuit(data);
                                dressViewModel.loadFittingPage();
                            }
                        }
                    });
                    dialog.showIfNotAdded(activity);
                } else {
                    showToast(getString(R.string.share_failed));
                }
            }
        }
    };

    /**
     * Ignores taps until the overlay views exist, so neither wearing nor buying can start before
     * the character can be drawn.
     */
    private void onFittingClicked(int position, Fitting data) {
        if (fittingImageViews == null) {
            return;
        }
        if (data.isGot()) {

            toggleFitting(position, data);

        } else {

            purchaseFitting(position, data);

        }
    }

    // 数据填充

    private void onGroupSelected(HashMap map) {
            showFittingsForGroup(dressViewModel.getSelectedGroup());
    }

    private void onFittingsUpdated(DataResult<List<Fitting>> result) {
        applyFittingsResult(result);
    }

    private void onDressListChanged(List data) {
            // Keeps the dress list's current highlight across reloads, falling back to 0 when the
            // adapter does not exist.
            onDressesLoaded(dressItemAdapter==null?0: dressItemAdapter.getSelectedPosition(), data);
    }

    /**
     * 方法用于展开推荐搭配列表
     */
    public final void expandPanel(){
        AdaptScreenUtils.closeAdapt(activity.getResources());
        int startValue = 0; // 展开起始值
        // Adaptation is closed on the line above before this conversion, and the update listener
        // converts the same 152pt again to detect the final frame, so both conversions run under
        // the same resource settings.
        int endValue = AdaptScreenUtils.pt2Px(152.0F);  // 展开结束值
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(300); // 动画时长
        animator.setRepeatCount(0); // 不重复,执行一次
        animator.setRepeatMode(ValueAnimator.RESTART); // 动画重新启动
        animator.setInterpolator(new LinearInterpolator()); // 匀速动画
        animator.addUpdateListener(this::updateExpandHeight);
        animator.start();
    }

    /**
     * 方法用于收缩推荐搭配列表
     */
    public final void collapsePanel(){
        AdaptScreenUtils.closeAdapt(activity.getResources());
        int startValue = AdaptScreenUtils.pt2Px(152.0F); // 收缩起始值
        int endValue = 0;  // 收缩结束值
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(300); // 动画时长
        animator.setRepeatCount(0); // 不重复,执行一次
        animator.setRepeatMode(ValueAnimator.RESTART); // 动画重新启动
        animator.setInterpolator(new LinearInterpolator()); // 匀速动画
        animator.addUpdateListener(this::updateCollapseHeight);
        animator.start();
    }

    /**
     * 方法用于改变panel的高度
     * @param animation 动画实例
     */
    private void updateExpandHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        binding.linearLayout1.getLayoutParams().height = height;
        binding.linearLayout1.requestLayout(); // 请求重新布局
        // A ValueAnimator's last frame reports exactly its end value. For example, if 152pt were
        // 456px, only the frame reporting 456 resets the arrow and marks the panel open.
        if(height==AdaptScreenUtils.pt2Px(152.0F)){
            binding.imageView4.setRotation(0f);
            panelExpanded = true;
        }
    }

    /**
     * 方法用于改变panel的高度
     * @param animation 动画实例
     */
    private void updateCollapseHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        binding.linearLayout1.getLayoutParams().height = height;
        binding.linearLayout1.requestLayout(); // 请求重新布局
        // Only the final frame reaches 0; at that point the arrow turns 180 degrees to point the
        // other way and the panel counts as closed.
        if(height==0){
            binding.imageView4.setRotation(180f);
            panelExpanded = false;
        }

    }

    /**
     * 方法用于购买列表中未拥有的装扮
     * @param position 装扮的位置
     * @param data 用来购买的数据，保存了商品信息
     */
    public final void showDressPurchase(int position,Dress data) {
        //弹出购买
        BuyDialog dialog = new BuyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data.getBuyItem());
        dialog.setArguments(bundle);
        dialog.setCallback(new BuyDialog.Callback() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(BuyResponse response) {
                //购买回调
                if (response.getStatus() == 1) {
                    dialog.dismissAllowingStateLoss();
                    //购买成功后选中
                    selectDressItem(position, data);
                    //刷新装备列表
                    dressViewModel.refreshDressList();
                } else {
                    //购买失败
                    showToast(getString(R.string.buy_fail));
                }
            }
        });
        dialog.showIfNotAdded(activity);
    }

    /**
     * 方法用于购买列表中未拥有的项目
     * @param position 购买衣服的位置
     * @param data 用来购买的数据，保存了商品信息
     */
    public final void purchaseFitting(int position,Fitting data) {
        // Without purchase data, the tap does nothing.
        if (data.getBuyItem() == null) {//无购买信息,不处理
            return;
        }
        if (data.getBuyItem().getCoolTimeLeft() > 0) {//有冷却时间
            //弹出购买
            BuyDialog dialog = new BuyDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data.getBuyItem());
            dialog.setArguments(bundle);

            dialog.setCallback(new BuyDialog.Callback() {
                @Override
                public void onError(String msg) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(BuyResponse response) {
                    //购买回调
                    dialog.dismissAllowingStateLoss();
                    //刷新衣服
                    dressViewModel.loadGroupFittings(dressViewModel.getSelectedGroup());
                    if (response.getStatus() == 1) {
                        //穿戴
                        toggleFitting(position,data);
                    }
                }
            });
            dialog.showIfNotAdded(activity);
        } else {

            if (data.getBuyItem().getItemType() == 3) {
                BuyFittingDialog dialog = new BuyFittingDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.getBuyItem());
                dialog.setArguments(bundle);
                dialog.setShareListener(activity.getUiListener());
                dialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                    @Override
                    public void onSuccess(BuyResponse response) {
                        //购买回调
                        dialog.dismissAllowingStateLoss();
                        //刷新衣服
                        dressViewModel.loadGroupFittings(dressViewModel.getSelectedGroup());
                        if (response.getStatus() == 1) {
                            //穿戴
                            toggleFitting(position,data);
                        }
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                    }
                });
                dialog.showIfNotAdded(activity);

            }else if (data.getBuyItem().getItemType() == 1) {
                //弹出整套
                BuySuitDialog dialog = new BuySuitDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.getBuyItem());
                dialog.setArguments(bundle);
                dialog.setQqListener(activity.getUiListener());
                dialog.setCallback(new BuySuitDialog.BuyCallback() {
                    @Override
                    public void showToast(String msg) {
                        ChapterChallengeFragment.this.showToast(msg);
                    }

                    @Override
                    public void onBuySuccess(BuyResponse response) {
                        //购买回调
                        dialog.dismissAllowingStateLoss();
                        //刷新衣服
                        dressViewModel.loadGroupFittings(dressViewModel.getSelectedGroup());
                        if (response.getStatus() == 1) {
                            //穿戴
                            toggleFitting(position,data);
                        }
                        dialog.dismissAllowingStateLoss();
                    }
                });
                dialog.showIfNotAdded(activity);

            }else{
                showToast(getString(R.string.share_failed));
            }

        }
    }

    /**
     * 点击已拥有的时尚项目时调用
     * 方法用于穿上或脱下该项目
     * @param position 点击的项目位置
     * @param data 点击的数据
     */
    public final void toggleFitting(int position,Fitting data) {
        //部位视图尚未创建,不处理
        if(fittingImageViews == null) {
            return;
        }
        //点击服装对应的ImageView
        ImageView imageView = fittingImageViews.get(data.getDressPosition());
        List<Fitting> removeChildren = new ArrayList<>();
        //当前已穿戴衣服
        HashMap<Integer, Fitting> collection = (HashMap<Integer, Fitting>) dressViewModel.getFittingMap().getValue();
        // Worn state is decided by id, not by object identity, so a reloaded copy of the same
        // fitting still counts as worn.
        if (collection.get(data.getDressPosition()) != null && collection.get(data.getDressPosition()).getId() == data.getId()) {//上次已经选中，需要移除
            //默认装扮中同部位的项目
            Fitting found = null;

            if(dressViewModel.getFirstDress()!=null&&dressViewModel.getFirstDress().getFittingItems()!=null){

                for (Fitting f : dressViewModel.getFirstDress().getFittingItems()) {
                    if (f.getDressPosition() == data.getDressPosition()) {

                        found = f;
                        break;
                    }
                }
            }

            if (found != null) {

                collection.put(data.getDressPosition(), found);

                ImageLoaderHelper.loadImage(activity,imageView, found.getSource());

            } else {

                collection.remove(data.getDressPosition());

                if(data.isBg()){

                    binding.imageView1.setImageDrawable(null);

                }else if(data.canDress()){
                    if (imageView != null) {

                        imageView.setImageDrawable(null);

                    }
                }

            }
            //更新
            updateChildFittings(data);
            //新value
            dressViewModel.getFittingMap().setValue(collection);

        } else {//直接选中

            // The previous holder may be null, and updateChildFittings does nothing for null.
            updateChildFittings(collection.get(data.getDressPosition()));
            //衣服被选中，需要展示
            collection.put(data.getDressPosition(), data);
            //新value
            dressViewModel.getFittingMap().setValue(collection);

            if(data.isBg()){

                ImageLoaderHelper.loadImage(activity,binding.imageView1, data.getSource());

            }else if(data.canDress()){

                ImageLoaderHelper.loadImage(activity,imageView, data.getSource());

            }

            loadChildImages(data);
        }

        // The grid's highlights are rebuilt from the view model's id map only after the fitting
        // map has been updated.
        fittingItemAdapter.setSelectedIds(dressViewModel.getFittingIdMap());

        fittingItemAdapter.notifyDataSetChanged();

    }

    /**
     * 方法清除页面中已穿戴的衣服
     */
    public final void clearFittingImages() {
        //清除背景
        binding.imageView1.setImageDrawable(null);
        //清空各部位图片
        if (fittingImageViews != null) {
            for (ImageView view : fittingImageViews.values()) {
                //清空图片
                view.setImageDrawable(null);
            }
        }
    }

    /**
     * 保存当前装扮并发起挑战
     */
    public final void saveDressing() {
        AnalyticsHelper.onEvent("ttzb_risk_sections_save");
        //默认装扮
        Dress dress = dressViewModel.getFirstDress();
        //已穿戴的衣服
        HashMap<Integer, Fitting> fittingMap = (HashMap<Integer, Fitting>) dressViewModel.getFittingMap().getValue();
        if(dress!=null&&dress.getFittingItems()!=null) {
            //补齐未穿戴的部位
            for (Fitting fitting : dress.getFittingItems()) {
                // Only empty positions are filled, so the player's own choices are kept.
                if(fittingMap.get(fitting.getDressPosition())==null){//不存在
                    if(fittingImageViews!=null) {
                        ImageView img = fittingImageViews.get(fitting.getDressPosition());
                        ImageLoaderHelper.loadImage(activity, img, fitting.getSource());
                    }
                    // The default fitting is recorded even when no views exist, so the submitted
                    // ids still include it.
                    fittingMap.put(fitting.getDressPosition(), fitting);
                }
            }

        }
        dressViewModel.getFittingMap().setValue(fittingMap);

        // For example, with 3 tickets and a cost of 2 the challenge is submitted; with 1 ticket,
        // the toast and the host's ticket dialog appear instead.
        if (UserSession.getInstance().getTicketCount() >= episode.getConsume().getCount()) {

            // The ids come from the view model's selected-fittings list, read after the fitting
            // map update above.
            long[] fittingIds = new long[dressViewModel.getSelectedFittings().size()];
            //拼数据
            for (int i=0;i<dressViewModel.getSelectedFittings().size();i++) {
                Fitting f = (Fitting) dressViewModel.getSelectedFittings().get(i);
                fittingIds[i] = f.getId();
            }

            // The progress shown here is dismissed at the start of onChallengeResult.
            showProgress();
            HashMap<String, Object> param = new HashMap<>();
            param.put("episodeId", episode.getId());
            param.put("dressItemIds", fittingIds);
            chapterViewModel.submitChallenge(param);

        } else {

            // The host is cast to ChapterChallengeActivity, so this fragment assumes it runs
            // inside that activity.
            showToast("门票不足！");

            ((ChapterChallengeActivity) getActivity()).showTicketDialog();

        }
    }

    // 通用功能

    /**
     * 用默认装扮的项目重建已穿戴集合
     */
    public final void buildFittingMap() {

        Dress dress = dressViewModel.getFirstDress();

        if (dress != null && dress.getFittingItems() != null) {

            HashMap<Integer, Fitting> fittingMap = new HashMap<>();
            //为已穿戴
            for (Fitting fitting : dress.getFittingItems()) {

                if (fittingImageViews != null) {
                    ImageView img = fittingImageViews.get(fitting.getDressPosition());
                    // Drawing is skipped while the views do not exist, but the map is still built,
                    // so setupFittingViews can draw it later.
                    ImageLoaderHelper.loadImage(activity, img, fitting.getSource());
                }
                fittingMap.put(fitting.getDressPosition(), fitting);
            }
            dressViewModel.getFittingMap().setValue(fittingMap);
        }
    }

    /**
     * 为套装中的子服装加载图像
     * @param data 父装备
     */
    public final void loadChildImages(Fitting data){
        if(data!=null&&CollectionUtils.isNotEmpty(data.getChildren())) {
            for (Fitting fitting : data.getChildren()) {

                ImageView img = fittingImageViews.get(fitting.getDressPosition());

                ImageLoaderHelper.loadImage(activity, img, fitting.getSource());
            }
        }
    }

    /**
     * 方法用于套装中的子服装更新
     * @param data 父装备
     */
    public final void updateChildFittings(Fitting data){

        if(data!=null&&CollectionUtils.isNotEmpty(data.getChildren())) {

            for (Fitting fitting : data.getChildren()) {

                Fitting found = null;

                if(dressViewModel.getFirstDress()!=null&&dressViewModel.getFirstDress().getFittingItems()!=null){

                    for (Fitting f : dressViewModel.getFirstDress().getFittingItems()) {
                        if (f.getDressPosition() == fitting.getDressPosition()) {

                            found = f;
                            break;
                        }
                    }
                }

                if (found != null) {

                    ImageView img = fittingImageViews.get(fitting.getDressPosition());

                    ImageLoaderHelper.loadImage(activity, img, found.getSource());

                } else {

                    if (data.isBg()) {

                        binding.imageView1.setImageDrawable(null);

                    } else if (data.canDress()) {

                        ImageView imageView = fittingImageViews.get(fitting.getDressPosition());

                        imageView.setImageDrawable(null);
                    }

                }
            }
        }
    }

    /**
     * 显示当前章节集数的说明对话框
     */
    public final void showEpisodeDialog() {
        // Reads the episode field when called, so after next() it describes the new episode.
        ChapterEpisodeDialog dialog = new ChapterEpisodeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",episode);
        dialog.setArguments(bundle);
        dialog.showIfNotAdded(activity);
    }

    /**
     * 装扮列表加载后，处理recyclerView1中的数据
     * @param selectedPosition 当前选中位置
     * @param dresses DressItem数据集
     */
    public final void onDressesLoaded(int selectedPosition,List<Dress> dresses) {
        if (CollectionUtils.isEmpty(dresses)) {
            return;
        }
        // A new list, so the adapter never sees dresses of other types, while the view model keeps
        // the full list.
        List<Dress> dresses1 = new ArrayList<Dress>();
        for(Dress dress:dresses) {
            if(dress.getType()==0){
                //替换名称
                dress.setName("装扮");
                dresses1.add(dress);
            }
        }
        dressItemAdapter.setDresses(dresses1);

        Dress dress = dressViewModel.getCurrentDress();
        if(dress!=null){
            for(int i=0;i<dresses1.size();i++){
                if(dressViewModel.getCurrentDress().getId()==dresses1.get(i).getId()){
                    // selectDress highlights selectedPosition, and the following line then moves
                    // the highlight to the matched index i within the filtered list.
                    selectDressItem(selectedPosition, dresses1.get(i));
                    dressItemAdapter.setSelectedPosition(i);
                    dressViewModel.getDressLiveData().setValue(dresses1.get(i));
                    break;
                }
            }
            // Clearing the pending dress keeps later reloads, such as the one in onResume, from
            // re-applying it.
            dressViewModel.setCurrentDress(null);
        }else if(dressViewModel.getDressLiveData().getValue()!=null){
            for(int i=0;i<dresses1.size();i++){
                if(((Dress) dressViewModel.getDressLiveData().getValue()).getActorId()==dresses1.get(i).getActorId()){
                    // Swaps in the reloaded object without redrawing, so the worn images stay as
                    // they are.
                    dressViewModel.getDressLiveData().setValue(dresses1.get(i));
                    break;
                }
            }
        } else if (!dresses1.isEmpty()) {
            // When nothing is selected yet, the first type-0 dress is selected. If the list has no
            // type-0 dress at all, nothing is selected.
            selectDressItem(selectedPosition, dresses1.get(0));
        }
        dressItemAdapter.notifyDataSetChanged();
    }

    /**
     * 方法用于加载recyclerView4中的分组数据
     * @param groups DressGroups数据集
     */
    public final void onDressGroupsLoaded(List<DressGroup> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        dressGroupAdapter.setGroups(groups);
        dressGroupAdapter.notifyDataSetChanged();
        onDressGroupSelected(0, groups.get(0));

        binding.recyclerView4.scrollToPosition(0);
    }

    /**
     * 选中分组，按分组类型切换显示的列表
     * @param position 分组位置
     * @param data 选中的分组
     */
    public final void onDressGroupSelected(int position, DressGroup data) {
        dressGroupAdapter.setSelectedPosition(position);
        dressGroupAdapter.notifyDataSetChanged();
        if (data.getType() == 0) {

            binding.recyclerView1.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.recyclerView3.setVisibility(View.GONE);

            showFittingsForGroup(data);
        }else if(data.getType() == 1) {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.recyclerView3.setVisibility(View.VISIBLE);
            DataResult<List<DressSuit>> result = (DataResult<List<DressSuit>>) dressViewModel.getSuitsResult().getValue();
            if(result == null || CollectionUtils.isEmpty(result.getData())) {
                dressViewModel.loadFittingPage();
            }else{
                onSuitsLoaded(result);
            }


        }
    }

    /**
     * 获取到已穿戴项目时调用
     * 方法穿戴结果中的项目
     * @param dataResult dressItem
     */
    public final void onFittingsFetched(DataResult<List<Fitting>> dataResult) {
        if (dataResult.getRetCd() == 0) {

            HashMap<Integer, Fitting> fittingMap = new HashMap<>();

            for (int i = 0; i < dataResult.getData().size(); i++) {

                Fitting fitting = dataResult.getData().get(i);
                fittingMap.put(fitting.getDressPosition(), fitting);
                //根据对应的ImageView进行显示
                if (fittingImageViews != null) {

                    ImageView imageView = fittingImageViews.get(fitting.getDressPosition());

                    if( fitting.isBg()){

                        ImageLoaderHelper.loadImage(activity,binding.imageView1, fitting.getSource());

                    }else if(fitting.canDress()) {

                        ImageLoaderHelper.loadImage(activity, imageView, fitting.getSource());
                    }
                    //加载子时装
                    loadChildImages(fitting);
                }
            }

            dressViewModel.getFittingMap().setValue(fittingMap);
        }
    }
    /**
     * 方法用于请求一套衣服的详情数据
     * @param dressSuit 套装
     */
    public final void applySuit(DressSuit dressSuit) {
        // Shows progress and asks the view model for the suit's detail by its id.
        showProgress();
        dressViewModel.loadFittingDetail(dressSuit.getId());
    }

    /**
     * 方法用于加载套装结果里的数据
     * @param dataResult 请求结果数据
     */
    public final void onSuitsLoaded(DataResult<List<DressSuit>> dataResult) {
        if (dataResult.getRetCd() == 0) {
            dressSuitAdapter.setSuits(dataResult.getData());
            dressSuitAdapter.setSelectedPosition(-1);
            dressSuitAdapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.load_failed));
        }
    }

    /**
     * dressGroup数据项被选中，显示出对应数据项下的所有可试穿的衣服
     * @param group 选中的时尚项目组
     */
    public final void showFittingsForGroup(DressGroup group) {
        if (group == null) {
            return;
        }

        if (group.getType() != 0) {
            //只处理类型0的分组
            return;
        }

        // The LiveData callbacks can still reach this method, so the adapter is touched only while
        // the fragment is added.
        if (isAdded()) {
            List<Fitting> fittings = dressViewModel.getGroupFittings(group);
            if (fittings != null) {
                fittingItemAdapter.setItems(fittings);
                fittingItemAdapter.setSelectedIds(dressViewModel.getFittingIdMap());
                fittingItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 方法穿戴结果中的所有项目
     * @param dataResult 请求结果数据
     */
    public final void applyFittingsResult(DataResult<List<Fitting>> dataResult) {
        // Loading is dismissed before the view check, so a result that arrives before the views
        // exist still hides it.
        dismissLoading();
        if(fittingImageViews == null) {
            return;
        }
        if (dataResult.getRetCd() == 0) {

            // Views are cleared first, so positions missing from the result end up empty.
            clearFittingImages();

            HashMap<Integer,Fitting> fittingHashMap = new HashMap<Integer,Fitting>();

            for (int i = 0; i < dataResult.getData().size(); i++) {

                Fitting fitting = dataResult.getData().get(i);

                ImageView imageView = fittingImageViews.get(fitting.getDressPosition());

                fittingHashMap.put(fitting.getDressPosition(),fitting);

                if( fitting.isBg()){

                    ImageLoaderHelper.loadImage(activity,binding.imageView1, fitting.getSource());

                }else if(fitting.canDress()) {

                    ImageLoaderHelper.loadImage(activity, imageView, fitting.getSource());
                }

                loadChildImages(fitting);
            }
            //默认装扮中的角色部位
            Dress dress = dressViewModel.getFirstDress();

            if (dress != null && CollectionUtils.isNotEmpty(dress.getFittingItems())) {
                for (Fitting fitting : dress.getFittingItems()) {
                    // Only actor fittings from the first dress are kept, so the character's body
                    // parts are always shown with a suit.
                    if (fitting.isActor()) {
                        ImageView imageView = fittingImageViews.get(fitting.getDressPosition());
                        fittingHashMap.put(fitting.getDressPosition(),fitting);
                        ImageLoaderHelper.loadImage(activity, imageView, fitting.getSource());
                    }
                }
            }

            dressViewModel.getFittingMap().setValue(fittingHashMap);

            fittingItemAdapter.setSelectedIds(dressViewModel.getFittingIdMap());

            fittingItemAdapter.notifyDataSetChanged();

        } else {

            showToast(getString(R.string.fitting_load_failed));
        }
    }

    /**
     * 方法用于选中装扮，有未保存的改动时先确认
     * @param position 选中位置
     * @param data item
     */
    public final void selectDressItem(int position,Dress data) {
        if(dressViewModel.isDressComplete()&&((Dress) dressViewModel.getDressLiveData().getValue()).getType()!=0){
            TwoBtnDialog dialog2 = new TwoBtnDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data",new ShareMeta("保存装扮",getString(R.string.confirm_dress_leave),getString(R.string.confirm),getString(R.string.switch_dress)));
            dialog2.setArguments(bundle2);
            dialog2.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void close() {

                }

                @Override
                public void onFirstButtonClick() {
                    dialog2.dismissAllowingStateLoss();
                }

                @Override
                public void onSecondButtonClick() {
                    dialog2.dismissAllowingStateLoss();
                    selectDress(position, data);
                }
            });
            dialog2.showIfNotAdded(activity);
        }else{
            selectDress(position, data);
        }
    }

    /**
     * 方法用于穿戴新的装扮
     * @param position 装扮的位置
     * @param data 选中的装扮
     */
    public final void selectDress(int position,Dress data) {
        dressItemAdapter.setSelectedPosition(position);
        dressItemAdapter.notifyDataSetChanged();
        //清除衣服
        if(dressViewModel.getDressLiveData().getValue()!=null){
            dressViewModel.getFittingMap().setValue(new HashMap<Integer, Fitting>());
        }

        dressViewModel.getDressLiveData().setValue(data);
        clearFittingImages();
        //清除背景
        binding.imageView1.setImageDrawable(null);
        //设置装备
        if (!CollectionUtils.isEmpty(data.getFittingItems())&& fittingImageViews!=null) {

            // After the reset above this map is empty, and before the first selection it may hold
            // earlier fittings, which are then kept unless overwritten by position.
            HashMap<Integer, Fitting> fittingMap = (HashMap<Integer, Fitting>) dressViewModel.getFittingMap().getValue();

            for (Fitting fitting : data.getFittingItems()) {

                ImageView imageView = fittingImageViews.get(fitting.getDressPosition());

                fittingMap.put(fitting.getDressPosition(),fitting);

                if(fitting.isBg()){

                    ImageLoaderHelper.loadImage(activity,binding.imageView1, fitting.getSource());

                }else if(fitting.canDress()){

                    ImageLoaderHelper.loadImage(activity,imageView, fitting.getSource());

                }
                loadChildImages(fitting);
            }

            dressViewModel.getFittingMap().setValue(fittingMap);
        } else if(dressViewModel.getFittingMap().getValue()==null){
            //为空时使用默认装扮
            buildFittingMap();

        }

    }

    /**
     * 方法用于根据部位列表初始化ImageView
     * @param data 部位的集合
     */
    public final void setupFittingViews(List<Integer> data) {
        if(data==null){
            return;
        }
        if(fittingImageViews==null){
            fittingImageViews = new HashMap<Integer, ImageView>();
        }else{
            // A repeated delivery removes the old overlays before building new ones, so views do
            // not pile up in containerFrame.
            for(ImageView view:fittingImageViews.values()){
                        binding.containerFrame.removeView(view);
            }
        }
        for(int i=0;i<data.size();i++) {

            ImageView imageView = new ImageView(activity);

            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            imageView.setLayoutParams(lp);

            fittingImageViews.put(data.get(i),imageView);
            //装备
            binding.containerFrame.addView(imageView);
        }

        // Redraws whatever is already worn, since the new views start out empty.
        HashMap<Integer, Fitting> fittingMap = (HashMap<Integer, Fitting>) dressViewModel.getFittingMap().getValue();

        if(fittingImageViews!=null&&fittingMap!=null){
            //为已穿戴
            for (Fitting fitting : fittingMap.values()) {

                ImageView img = fittingImageViews.get(fitting.getDressPosition());

                if(fitting.isBg()){

                    // The background view comes from the layout, so it is loaded at once, without
                    // waiting for a post.
                    ImageLoaderHelper.loadImage(activity,binding.imageView1, fitting.getSource());

                }else if(fitting.canDress()) {
                    //待视图布局后再加载图片
                    img.post(new Runnable() {

                        @Override
                        public void run() {

                            ImageLoaderHelper.loadImage(activity, img, fitting.getSource());

                        }
                    });

                }
                loadChildImages(fitting);
            }
        }

    }

    /**
     * 方法用于初始化好所有的RecyclerView控件
     */
    public final void setupRecyclerViews() {
        //现有装备
        dressItemAdapter = new DressItemAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView1.setLayoutManager(layoutManager);
        binding.recyclerView1.setAdapter(dressItemAdapter);
        //搭配分组
        dressGroupAdapter = new DressGroupAdapter(activity);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView4.setLayoutManager(layoutManager2);
        binding.recyclerView4.setAdapter(dressGroupAdapter);
        //搭配时尚项目
        fittingItemAdapter = new FittingItemAdapter(activity);
        GridLayoutManager layoutManager3 = new GridLayoutManager(activity, 5);//创建GridLayoutManager，设置列数为5

        binding.recyclerView2.setLayoutManager(layoutManager3);
        binding.recyclerView2.setAdapter(fittingItemAdapter);
        dressSuitAdapter = new DressSuitAdapter(activity);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView3.setLayoutManager(layoutManager4);
        binding.recyclerView3.setAdapter(dressSuitAdapter);

        // imageView4, imageView3, imageView5, imageView2 and linearLayout2 are routed to onClick,
        // the first three under their ids clear_image, save_image and hint_image.
        binding.imageView4.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.linearLayout2.setOnClickListener(this);

        //处理各选项点击事件
        dressGroupAdapter.setOnGroupClickListener(dressGroupListener);

        fittingItemAdapter.setOnItemClickListener(fittingListener);

        dressItemAdapter.setOnItemClickListener(dressItemListener);

        dressSuitAdapter.setOnSuitClickListener(suitListener);
    }

    /**
     * 退出试衣：有宿主Activity时关闭它，否则打开主页
     */
    public final void exitFitting() {
        // Reads the field once into a local for the null check.
        BaseActivity activity = this.activity;
        if (activity == null) {
            // With no host attached, the main screen is opened through the context instead.
            MainActivity.start(getContext());
        } else {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, for example after a purchase made elsewhere; the result
        // reaches onDressListChanged.
        dressViewModel.refreshDressList();
    }

    /**
     * 处理挑战结果并展示结果对话框
     * @param result 挑战结果
     */
    public final void onChallengeResult(DataResult<ChallengeResult> result) {
        //关闭进度提示
        dismissLoading();
        if (result.isSuccess()) {
            UserSession.getInstance().deductTickets(episode.getConsume().getCount());

            ChallengeResultDialog dialog = new ChallengeResultDialog();

            Bundle bundle = new Bundle();

            ChallengeResult data = result.getData();

            // The next episode is fetched from the host when the result arrives; setHasNext tells
            // the dialog whether continuing is possible.
            nextEpisode = ((ChapterChallengeActivity)getActivity()).getNextEpisode();

            data.setHasNext(nextEpisode!=null);

            bundle.putSerializable("data", data);

            dialog.setArguments(bundle);

            dialog.setListener(new ChallengeResultDialog.ChallengeResultListener() {
                @Override
                public void onRetry() {
                    // Retrying only closes the dialog, so the outfit stays on screen to be changed
                    // and saved again.
                    dialog.dismiss();
                }

                @Override
                public void next() {
                    dialog.dismiss();
                    //有下一集时切换到下一集
                    if(nextEpisode!=null) {
                        // The field is switched before anything else, because the ticket check,
                        // the submission and showEpisodeDialog all read it.
                        episode = nextEpisode;
                        nextEpisode = null;
                        //通知Activity新的Episode
                        ((ChapterChallengeActivity)getActivity()).setEpisode(episode);
                        //清空已穿戴图片
                        clearFittingImages();
                        //全部视图重置
                        dressViewModel.getFittingMap().setValue(new HashMap<Integer, Fitting>());
                        //恢复默认装扮
                        buildFittingMap();
                        binding.imageView1.setImageDrawable(null);
                        showEpisodeDialog();
                    }else{
                        // With no next episode, the chapter screen is opened instead.
                        ChapterActivity.launch(activity);
                    }

                }
            });
            AnalyticsHelper.onEvent("ttzb_risk_sections_result_show");
            dialog.showIfNotAdded(activity);

        } else {

            showToast("发起挑战失败，请稍后重试");

        }
    }

}
