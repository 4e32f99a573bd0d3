/*
 * Drives the vivo ad SDK for a Cocos2d-x activity: a bottom banner, a native interstitial that
 * falls back to a standard interstitial, a rewarded video and a floating icon. The constructor
 * stores the activity and prepares the banner host view and ad parameters. All the static show
 * methods read that shared state, so a VIVOADSDK instance must exist before any of them runs. Each
 * show call replaces the ad object kept in a static field, and SDK listener callbacks show the ad
 * once it has loaded. Results go back to the game through Jsni: js_chaping when an interstitial
 * ends or fails, and the "playADSuccess" event when a video reward is verified.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All members are static, so every caller shares one set of ad objects and views; creating a
 * second instance only overwrites the activity and adds another banner host.
 */
public class VIVOADSDK {
    private final static String TAG = "VIVOADSDK";
    /**
     * Set only by the constructor; every ad constructor, Toast and addContentView call uses it, so
     * it is null until an instance has been created.
     */
    private static Cocos2dxActivity activity;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    private static FrameLayout viewContainer;
    private static View bannerView;
    public static FrameLayout container;
    public static String gameName = "脑洞里有啥";
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";  //原生插屏

    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static VivoBannerAd vivoBannerAd;
    public static String appID = "YOUR_APP_ID";
    private static String banner_posid = "YOUR_BANNER_POSID"; //banner

    public static String kaiping_posid = "YOUR_SPLASH_POSID";  //开屏

    private static String chaping_posid = "YOUR_INTERSTITIAL_POSID";  //插屏
    private static String video_posid = "YOUR_VIDEO_POSID"; //视频
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSID";  //原生

    public static BannerAdParams adParams;
    public static AdParams chapingAdParams;
    public static VivoNativeExpressView nativeExpressView;

    public static VivoInterstitialAd mVivoInterstitialAd;
    public static InterstitialAdParams.Builder builder;
    public static VivoVideoAd mVivoVideoAd;
    /**
     * Bottom-centred host frame that initParams adds to the content view; ShowBanner and
     * CloseBanner only swap its children and never remove the frame itself.
     */
    public static FrameLayout view_root_banner;
    public static String lianmengID = "YOUR_UNION_ID";

    public static boolean IS_BAIBAO = false;

    /**
     * initParams must run first because it creates view_root_banner, which ShowBanner and
     * CloseBanner use without a null check.
     */
    public VIVOADSDK(Cocos2dxActivity act){
        activity = act;
        initParams();
        initChaping();
    }

    /** 初始化参数*/
    public static void initParams() {
        // Wrap-content sizing lets the host take only the banner's size instead of covering the
        // game view.
        FrameLayout.LayoutParams adContainerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, adContainerLayoutParams);
        // Reads back the params attached by addContentView; the cast holds because a
        // FrameLayout.LayoutParams was passed in, and gravity and margin are set on it before it
        // is reapplied.
        FrameLayout.LayoutParams root_Params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        root_Params.bottomMargin = 0;  //底边距
        root_Params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //底部居中
        view_root_banner.setLayoutParams(root_Params);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        //设置轮训间隔时间
        builder.setRefreshIntervalSeconds(20);
        // Stored in a static field so that every ShowBanner call builds its banner from these same
        // parameters.
        adParams = builder.build();
    }

    /** 初始化插屏广告参数*/
    public static void initChaping(){
        chapingAdParams = new AdParams.Builder(chaping_posid).build();
    }

    /** 开始显示 Banner*/
    public static void ShowBanner() {
        // Destroys the previous banner before a new one is made, so repeated calls keep only one
        // live banner ad.
        if(vivoBannerAd != null ){
            vivoBannerAd.destroy();
        }

        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        //设置轮训间隔时间
        builder.setRefreshIntervalSeconds(20);
        // The banner is built from adParams prepared in initParams, which carries the 20-second
        // refresh.
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClick() {
            }
        });
        // When the SDK returns no view, the host keeps its current children and nothing new is
        // shown.
        final View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            //在需要展示广告的位置移除其他的view
            view_root_banner.removeAllViews();
            FrameLayout.LayoutParams adContainerLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adContainerLayoutParams.bottomMargin = 0;  //底边距
            adContainerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //底部居中
            view_root_banner.setLayoutParams(adContainerLayoutParams);
            view_root_banner.addView(adView);
        }
    }

    /** 关闭 Banner*/
    public static void CloseBanner(){
        if(vivoBannerAd != null ){
            vivoBannerAd.destroy();
        }
        // Runs even when no banner exists, which relies on initParams having created the host.
        view_root_banner.removeAllViews();
    }

    /**
     * One listener shared by every native interstitial view; besides logging, it only keeps
     * isPlaying in step with pause and play events.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };
    /**
     * Set true by onVideoPlay and false by onVideoPause; nothing else in the class writes it.
     */
    public static boolean isPlaying;
    /**
     * Every call adds a new centred FrameLayout to the content view and replaces container.
     * The container and native ad view from the previous call are removed and destroyed first.
     */
    public static void showNativeInterAd(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);//设置视频播放策略

        // Detaches the previous container from its parent so repeated calls do not leave empty
        // frames stacked in the content view.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        // Destroys the last native view and clears the field, so a new view is only stored once
        // the next load succeeds.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeExpressView = null;
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;
        // The centred container is added last, so it sits above the banner host and the game view.
        activity.addContentView(container,containerParams);
        /** 广告状态监听 Native插屏*/
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity,builder.build(),new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (adView != null) {
                    nativeExpressView = adView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clearing the container first ensures it holds exactly one ad view.
                    container.removeAllViews();
                    container.addView(adView,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                /**
                 * 广告加载失败，VivoAdError封装了错误信息
                 */
                Log.i("广告加载失败", "原生2 onAdFailed................" + error.toString());
                // On failure a standard interstitial is tried instead, and the game is notified at
                // once, as it is when the native ad closes.
                showChaPing2();
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                /**
                 * 广告被点击回调
                 */
                Log.i("广告被点击", "原生2 onAdClick................");
                // A click is handled like a close: the game is notified and the ad is cleared,
                // while the empty container stays until the next showNativeInterAd.
                Jsni.js_chaping();
                container.removeAllViews();
            }

            /**
             * 广告展示
             */
            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            /**
             * 广告被关闭回调
             */
            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                // Only the ad view is removed here; the container is detached at the start of the
                // next showNativeInterAd call.
                container.removeAllViews();
            }
        });
        nativeExpressAd.loadAd();
    }

    /** 开始显示 插屏*/
    public static void showChaPing2(){
        // 插屏广告标准广告类
        builder = new InterstitialAdParams.Builder(chaping_posid);
        // The listener shows the ad as soon as it is ready, so one call to showChaPing2 both loads
        // and displays the interstitial.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG,"插屏:"+vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                // 广告物料准备完毕，mVivoInterstitialAd为VivoInterstitialAd对象
                Log.i(TAG,"插屏:onAdReady");
                // Guards against the field being unset when the callback runs.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            @Override
            public void onAdClosed() {
                // 广告被关闭
            }
        });

        // load starts the request whose callbacks above decide whether anything is shown; failures
        // are only logged.
        mVivoInterstitialAd.load();
    }

    /** 开始显示 插屏*/
    public static void showChaPing() {
        // The public interstitial entry point always starts with the native ad; the standard
        // interstitial is used only through its failure callback.
        showNativeInterAd();
    }

    /** 显示视频广告*/
    public static void ShowVideo(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        // Same load-then-show pattern: onAdLoad displays the video, and onAdFailed shows a short
        // "no ad" toast.
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }else {
                    // Reached only if mVivoVideoAd is null when the load callback runs; the user
                    // sees the same toast as on a failed load.
                    Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }

            @Override
            public void onAdFailed(String s) {
                Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed" + s);
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoClose(int i) {
                Log.d(TAG,"onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG,"onVideoCloseAfterComplete-------------");
            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG, "onVideoError" + s);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG, "onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG,"onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                // The reward event is the only video result sent to the game; closing early,
                // errors and request limits are only logged.
                Jsni.java2JsEvent("playADSuccess");
                Log.d(TAG,"onRewardVerify");
            }
        });
        // Loading is silent; the video appears only through onAdLoad.
        mVivoVideoAd.loadAd();  //静默加载视频广告
    }

    /**
     * Destroys any existing icon before loading a new one, and the shared floaticonListener shows
     * it when it becomes ready.
     */
    public static void showIcon(){
        CloseIcon();
        AdParams floaticonAdParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, floaticonAdParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd(); // 加载浮层广告
    }

    public static void CloseIcon(){
        // Destroys the icon but leaves the field set, so a later onAdReady would still refer to
        // that object.
        if(unifiedVivoFloaticonAd != null)
            unifiedVivoFloaticonAd.destroy();
    }

    /*******************************浮层广告方法 ↓******************************/
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Shows whatever unifiedVivoFloaticonAd currently holds, which is the instance created
            // by the most recent showIcon call.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

    /*******************************浮层广告方法 ↑******************************/
}
