/*
 * Hosts the game's Cocos2d-x activity and bridges native game code to ads, analytics, crash
 * reporting and in-app payment SDKs. onCreate stores the running instance in the static data
 * field, then initialises every SDK and starts a 90-second timer for interstitials. The static
 * helpers that native code calls all go through data. They post SDK work to the UI thread, and SDK
 * callbacks post results back to the GL thread, where the native onPaySuccess, onPayFails and
 * getDiamondsFromADS methods are called. Static flags hold ad load state and whether a video
 * playback counts as a full-screen ad or a rewarded one.
 */
package hg.game.cbswz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;
import com.ucweb.union.ads.UnionAd;
import com.ucweb.union.ads.UnionAdsSdk;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.xsj.crasheye.Crasheye;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Every field below is static except the wake lock, so there is only one shared set of ad and
 * payment state, whichever instance is running.
 */
public class ttbj extends Cocos2dxActivity {
	
	/**
	 * Set at the start of onCreate; every static helper dereferences it, so none may be called
	 * before the activity is created.
	 */
	public static ttbj data;
	
	public static String GamePackageName = "com.ibingo.bjjs";
	/**
	 * Parallel to payPointPrice, payPointDesc and payPointName: the same index picks one pay point
	 * in each, and there are 13 entries, indices 0 to 12.
	 */
	public static String[] payPointID= { 
			"293c6e3391a84085815452321616ccbe","eefd03fec9f04bb981132101b9e62ad9","89ebd8ddcaac49d4b9cedc12436e6296",
			"78e5b2c4808045e1818d781b37d2d0c3","88b2163dda234989bf6c5f8de669e8da","a172c7e192584d7f8e603da899af2134",
			"4552c5564bca455aa761e5428712b930", "6a595521ae4b4f259ace31acf226665c","adc9649bc9e04df78d780b3ca9a822fe",
			"6713f4bb25954d1fb3dc8dff7ca48ada","e589e3d5d5414baf9cfdab95a112f364",
			"08b0f0db345c432296f894eea8b44a18","14c11a130e69490684a2e5e3c7722865"};
	public static int[]payPointPrice= {
			10,10,10,  
			6,6,8,
			10,2,4,
			8,8,
			6,4};
	public static String[]payPointDesc= {
			"New player gift","Lucky gift","Super gift",
			"Resurrect","6000 golds","8000 golds",
			"10000 golds","10 diamonds","20 diamonds",
			"40 diamonds","Weapon package","Top level",
			"Unlock New Scene"};
	public static String[]payPointName= {
			"首充大奖励","幸运大礼包","超爽大礼包",
			"继续游戏","6000金币","8000金币",
			"10000金币","10钻石","20钻石",
			"40钻石","武器背包","一键满级",
			"解锁场景"};

	/**
	 * Pay-point index clamped for array lookups; defray sets it and reset puts it back to -1.
	 */
	public static int iD;
	/**
	 * Unclamped index passed from native code, handed back unchanged to onPaySuccess and
	 * onPayFails.
	 */
	public static int C_PayIndex;
	public static boolean bIsBilling=false;
	/**
	 * When true, defray reports success at once without calling the payment SDK.
	 */
	public static boolean ISTEST=false;
	
	
	public static int SDKType;
	PowerManager.WakeLock mWakeLock;
	
	//ad
	public static boolean m_ToFullSceneAd = false;
	/**
	 * Start-up follow-up: while set, the first ad-closed or video-finished callback clears it and
	 * then shows, or reloads, the union interstitial.
	 */
	public static boolean m_IsStarShowFullSceneAD = true;// 是否在程序一开始启动的时候显示全屏广告
	public static boolean m_LadedAdColony = false;
	public static boolean m_LoadedFullScene = false;
	public static boolean m_LoadedFullSceneForTimer = false;
	/**
	 * Priority order of ad sources for showFullScreenAD: 0 is the union interstitial, 1 is
	 * AdColony and 2 is Vungle.
	 */
	public static int[] m_ShowFullSceneAdType;
	private static int mVedioADIndex = 0;
	private static Timer mTimer;
	
	// union 
	static AdColonyVideoAd mAdClonyView;
	static VunglePub mVungle;
	private static InterstitialAd mAliFullAds;
	private static InterstitialAd mAliFullAdsForTimer;
	private static BannerAdView mAliBanner;
	/**
	 * Resource id of the placement picked by whichever interstitial loader ran last; each loader
	 * reads it straight after setting it.
	 */
	private static int m_full_ads_id;
	
	// pay
	public static SDKCallbackListener mAliCallback;
	public static String mChannleID = "(ali)";
	
	public static String IMSI;
	private static boolean mbNeedPlay = false;

	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
    	data = this;
    	
    	PowerManager pm =  (PowerManager)getSystemService(Context.POWER_SERVICE);
    	// The screen-bright wake lock keeps the display on while playing; onPause releases it and
    	// onResume takes a new one.
    	mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
    	mWakeLock.acquire();

    	
    	Crasheye.init(data, "YOUR_CRASHEYE_APP_KEY");
    	Crasheye.setLogging(1000, "cbswz");
    	Crasheye.setChannelID(mChannleID);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        
        // The static flags are reset here because they outlive the activity instance.
        m_ToFullSceneAd = false;
        m_IsStarShowFullSceneAD = true;// 是否在程序一开始启动的时候显示全屏广告
        
        // The union ad SDK is started before the loaders below create interstitial and banner
        // views.
        UnionAdsSdk.start(data);//initial the AdLib SDK
        
        
        // The payment SDK is initialised first so its callback listener exists before any defray
        // call.
        initSDKCore();
        initUnionFullAds();
        initUnionBanner();
        initUnionFullAdsForTimer();
        initAdclony();
        initVungle();
        
        mTimer = new Timer();
        // TimerTask runs on the timer's own thread every 90 seconds after a first 90-second delay;
        // showing the ad posts to the UI thread, and otherwise a fresh load is started for the
        // next tick.
        mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if(m_LoadedFullSceneForTimer){
					ttbj.showUnionFullAdsForTimer();
					FlurryAgent.logEvent("显示插页广告" + mChannleID);
				}else{
					ttbj.initUnionFullAdsForTimer();
				}
			}
		}, 90 * 1000, 90 * 1000);
    }
	private void initSDKCore() {
		// The payment listener is shared by SDK initialisation and every pay call, so its
		// callbacks cover both.
		mAliCallback = new SDKCallbackListener (){

			@Override
			public void onSuccessful(int flag, final Response response) {
				// Response type 100 is handled by logging the product list; type 101 is treated as
				// a completed payment.
				if(response.getType() == 100){
					showProductID();
				}
				if(response.getType() == 101){
					response.setMessage("00");
					// Native game code is called only on the GL thread; C_PayIndex is read when
					// the runnable runs, and reset then clears it.
					data.runOnGLThread(new Runnable(){
						@Override
						public void run() {
							onPaySuccess(C_PayIndex);
							reset();
						}
					});
					FlurryAgent.logEvent(payPointDesc[iD] + " 付费成功" + mChannleID);
					showToast(0);
				}
				
			}

			@Override
			public void onErrorResponse(SDKError errorInfo) {
				System.out.println("aliunion onErrorResponse = + " +  errorInfo.getCode());
				// Only an error whose message equals "101" reports a failed payment to native
				// code; other errors are just printed.
				if(errorInfo.getMessage().equals("101")){
					data.runOnGLThread(new Runnable(){
						@Override
						public void run() {
							onPayFails(C_PayIndex);
							reset();
						}
					});
				}
			}
			
		};
		

		// The SDK is initialised through an Intent whose extras carry the app id; a failed
		// initialisation is only logged.
		Intent initIntent = new Intent();
        initIntent.putExtra("app_id", "YOUR_APP_ID");
        try {
            SDKCore.initSDK(data, initIntent, mAliCallback);
            System.out.println("aliunion init sdk - 1");
        } catch (SDKError e) {
			e.printStackTrace();
			System.out.println("aliunion init sdk - 2");
		}
	}
    
    public static void initUnionFullAds(){
    	// Math.random()*3 truncates to 0, 1 or 2, so each of the three placements is equally
    	// likely; for example, 0.7 gives 2.1, then 2, which selects union_full_ad2.
    	int n = (int)(Math.random()*3);
    	switch (n) {
		case 0:
			m_full_ads_id = R.string.union_full_ad0;
			break;
		case 1:
			m_full_ads_id = R.string.union_full_ad1;
			break;
		case 2:
			m_full_ads_id = R.string.union_full_ad2;
			break;
		default:
			m_full_ads_id = R.string.union_full_ad0;
			break;
		}
    	// Each call replaces mAliFullAds with a new interstitial, so m_LoadedFullScene stays false
    	// until that new ad's onAdLoaded fires.
    	m_LoadedFullScene = false;
    	mAliFullAds = new InterstitialAd(data);
    	mAliFullAds.setAdListener(new AdListener() {
			
			@Override
			public void onAdShowed(UnionAd arg0) {
				
			}
			
			@Override
			public void onAdLoaded(UnionAd arg0) {
				m_LoadedFullScene = true;
				System.out.println("aliunion Interstitial loaded ");
			}
			
			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
				
			}
			
			@Override
			public void onAdClosed(UnionAd arg0) {
				// The loader is re-entered on the GL thread, so a new interstitial is already
				// loading by the time the next show request comes.
				data.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						ttbj.initUnionFullAds();
						m_LoadedFullScene = false;
						FlurryAgent.logEvent("观看全屏广告" + mChannleID);
						// The start-up flag is cleared before acting, so this follow-up runs at
						// most once.
						if(m_IsStarShowFullSceneAD){
							m_IsStarShowFullSceneAD = false;
							if(m_LoadedFullScene){
								showUnionFullAds();
								FlurryAgent.logEvent("显示插页广告" + mChannleID);
							}else{
								initUnionFullAds();
							}
						}
					}
				});
			}
			
			@Override
			public void onAdClicked(UnionAd arg0) {
			}
		});
    	AdRequest adRequest = AdRequest.newBuilder().pub(data.getString(m_full_ads_id)).build();
    	mAliFullAds.loadAd(adRequest);
    }
    public static void initUnionFullAdsForTimer(){
    	System.out.println("aliunion for timer Interstitial ");
    	// Same placement draw as initUnionFullAds, but it fills the separate timer interstitial
    	// and its own loaded flag, so the two ads never share a load state.
    	int n = (int)(Math.random()*3);
    	switch (n) {
		case 0:
			m_full_ads_id = R.string.union_full_ad0;
			break;
		case 1:
			m_full_ads_id = R.string.union_full_ad1;
			break;
		case 2:
			m_full_ads_id = R.string.union_full_ad2;
			break;
		default:
			m_full_ads_id = R.string.union_full_ad0;
			break;
		}
    	m_LoadedFullSceneForTimer = false;
    	mAliFullAdsForTimer = new InterstitialAd(data);
    	mAliFullAdsForTimer.setAdListener(new AdListener() {
			
			@Override
			public void onAdShowed(UnionAd arg0) {
				
			}
			
			@Override
			public void onAdLoaded(UnionAd arg0) {
				m_LoadedFullSceneForTimer = true;
				System.out.println("aliunion for timer Interstitial loaded ");
			}
			
			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
				
			}
			
			@Override
			public void onAdClosed(UnionAd arg0) {
				data.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						// Closing the timer ad starts the next load right away, so the following
						// tick can usually show it.
						ttbj.initUnionFullAdsForTimer();
						m_LoadedFullSceneForTimer = false;
						FlurryAgent.logEvent("观看全屏广告" + mChannleID);
					}
				});
			}
			
			@Override
			public void onAdClicked(UnionAd arg0) {
			}
			
		});
    	AdRequest adRequest = AdRequest.newBuilder().pub(data.getString(m_full_ads_id)).build();
    	mAliFullAdsForTimer.loadAd(adRequest);
    }
    
	public static void initUnionBanner(){
    	mAliBanner = new BannerAdView(data);
    	// The banner loads hidden and becomes visible only through showBannerAD.
    	mAliBanner.setVisibility(View.GONE);
    	mAliBanner.setAdListener(new AdListener() {
			
			@Override
			public void onAdShowed(UnionAd arg0) {
				
			}
			
			@Override
			public void onAdLoaded(UnionAd arg0) {
				System.out.println("aliunion Banner loaded ");
			}
			
			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
			}
			
			@Override
			public void onAdClosed(UnionAd arg0) {
			}
			
			@Override
			public void onAdClicked(UnionAd arg0) {
			}
		});
    	// Either of two banner placements is picked at random, 0 or 1 with equal odds.
    	int n = (int)(Math.random()*2);
    	int m_union_banner_id;
    	switch (n) {
		case 0:
			m_union_banner_id = R.string.union_banner_id0;
			break;
		case 1:
			m_union_banner_id = R.string.union_banner_id1;
			break;
		default:
			m_union_banner_id = R.string.union_banner_id0;
			break;
		}
    	AdRequest adRequest = AdRequest.newBuilder().pub(data.getString(m_union_banner_id)).build();
    	mAliBanner.loadAd(adRequest);
    	// A full-screen RelativeLayout is laid over the GL view so the banner sits centred at the
    	// bottom edge.
    	RelativeLayout mRelativeLayout = new RelativeLayout(data);
        RelativeLayout.LayoutParams  mbparams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mbparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mbparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mRelativeLayout.addView(mAliBanner,mbparams);        
        ttbj.data.addContentView(mRelativeLayout, new  ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }
    
    static void initVungle(){
    	System.out.println("vungle initital the Publisher SDK ");
    	// Vungle is a singleton, so calling this again after each video re-initialises it and
    	// registers a fresh listener.
    	mVungle = VunglePub.getInstance();
    	mVungle.init(data, "YOUR_VUNGLE_APP_ID");
        mVungle.setEventListeners(new EventListener(){

			@Override
			public void onVideoView(boolean completed, int arg1, int arg2) {
				// Only completed views pay out: a video started by showFullScreenAD is logged as
				// an interstitial, and any other grants the native reward and shows toast 1.
				if(completed){
					data.runOnGLThread(new Runnable(){
						@Override
						public void run() {
							if(m_ToFullSceneAd){
								FlurryAgent.logEvent("显示插页广告" + mChannleID);
							}else{
								getDiamondsFromADS();
								FlurryAgent.logEvent("观看广告视频获得碎片" + mChannleID);
								showToast(1);
							}
							m_ToFullSceneAd = false;
							
							initVungle();
							
							// This follows the same start-up rule as the interstitial close
							// handler, so a start-up video can be followed by one interstitial.
							if(m_IsStarShowFullSceneAD){
								m_IsStarShowFullSceneAD = false;
								if(m_LoadedFullScene){
									showUnionFullAds();
									FlurryAgent.logEvent("显示插页广告" + mChannleID);
								}else{
									initUnionFullAds();
								}
							}
						}
						});
				}
				System.out.println("vungle initital onVideoView = " + completed + "arg1 = " + arg1 + " arg2 = " + arg2);
			}
			@Override
			public void onAdUnavailable(String arg0) {
				System.out.println("vungle initital onAdUnavailable = " + arg0);
				
			}
			@Override
			public void onAdStart() {
				System.out.println("vungle initital onAdStart" );
			}
			@Override
			public void onAdPlayableChanged(boolean arg0) {
				System.out.println("vungle initital onAdPlayableChanged");
			}
			@Override
			public void onAdEnd(boolean arg0) {
				System.out.println("vungle initital onAdEnd = " + arg0);
			}
        	
        });
    }
    
    static void initAdclony(){
    	// One zone id string resource is used both to configure AdColony and to build the video
    	// ad, so the two stay matched.
    	String zone_id = data.getString(R.string.adclony_ads1);
    	AdColony.configure(data, "version:1.0.18,store:google", "YOUR_ADCOLONY_APP_ID", zone_id);
        m_LadedAdColony = false;
        mAdClonyView = new AdColonyVideoAd(zone_id).withListener( new AdColonyAdListener()
	        {
	            @Override
	            public void onAdColonyAdStarted( AdColonyAd ad )
	            {
	            }
	            
	            @Override
	            public void onAdColonyAdAttemptFinished(final AdColonyAd ad) {
	            	data.runOnGLThread(new Runnable(){
						@Override
						public void run() {
							// A full-screen playback only logs; any other pays out only if
							// ad.shown() reports the video actually played.
							if(m_ToFullSceneAd){
								FlurryAgent.logEvent("显示插页广告" + mChannleID);
							}else if(ad.shown()){
								getDiamondsFromADS();
								FlurryAgent.logEvent("观看广告视频获得碎片" + mChannleID);
								showToast(1);
							}
							m_ToFullSceneAd = false;
							
							// The finished ad object is dropped and rebuilt, so the next isReady
							// check applies to a fresh ad.
							m_LadedAdColony = false;
							mAdClonyView = null;
							initAdclony();
							
							if(m_IsStarShowFullSceneAD){
								m_IsStarShowFullSceneAD = false;
								if(m_LoadedFullScene){
									showUnionFullAds();
									FlurryAgent.logEvent("显示插页广告" + mChannleID);
								}else{
									initUnionFullAds();
								}
							}
						}
					});
	            }
	        });
    }
    
    @Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The config asks for RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// ttbj should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
    
    static {
        // Loads the native game library when the class loads, so the native methods declared below
        // resolve to it.
        System.loadLibrary("cocos2dcpp");
    }
    
    public static void showBannerAD(){
    	System.out.println("ads log showBannerAD");
    	// Banner visibility must change on the UI thread, so calls from native code are posted
    	// there.
    	ttbj.data.runOnUiThread(new Runnable(){
    		@Override
    		public void run() {
    			showUnionBanner();
    		}
    	});
    }
    public static void removeBannerAD(){
    	System.out.println("ads log hideBannerAD");
    	ttbj.data.runOnUiThread(new Runnable(){
    		@Override
    		public void run() {
    			hideUnionBanner();
    		}
    	});
    }
    
    /**
     * Sources are tried in the given order: the first ready one is shown and the method returns,
     * while each one not ready is reloaded. For example, with (1, 0, 2), if AdColony is not ready
     * and the interstitial is loaded, AdColony is reloaded, the interstitial is shown and Vungle
     * is never touched. Type values other than 0, 1 or 2 are skipped.
     */
    public static void showFullScreenAD(int adType1, int adType2, int adType3, boolean _isStart){
    	System.out.println("ads log showFullScreenAD type = " + adType1 + " " + adType2 + " " + adType3);
    	m_ShowFullSceneAdType = new int[] { adType1, adType2, adType3 };
    	m_IsStarShowFullSceneAD = _isStart;
    	m_ToFullSceneAd = false;
    	for(int i=0; i<3;i++){
    		if(m_ShowFullSceneAdType[i] == 0){
    			System.out.println("ads log showFullScreenAD for facebook  " + m_LoadedFullScene);
    			if(m_LoadedFullScene){
    				// The flag is set before showing so the video callbacks treat the playback as
    				// a full-screen ad and grant no reward.
    				m_ToFullSceneAd = true;
    				showUnionFullAds();
					FlurryAgent.logEvent("显示插页广告" + mChannleID);
    				return;
    			}else{
    				initUnionFullAds();
    			}
    		}else
    		if(m_ShowFullSceneAdType[i] == 1){
    			System.out.println("ads log showFullScreenAD for AdClony " + mAdClonyView.isReady());
    			if(mAdClonyView.isReady()){
    				m_ToFullSceneAd = true;
    				mAdClonyView.show(); 
    				return;
    			}else{
    				initAdclony();
    			}
    		}else
    		if(m_ShowFullSceneAdType[i] == 2){
    			System.out.println("ads log showFullScreenAD Vungle " + mVungle.isAdPlayable());
    			if(mVungle.isAdPlayable()){
    				m_ToFullSceneAd = true;
    				mVungle.playAd();
    				return;
    			}else{
    				ttbj.initVungle();
    			}
    		}
    	}
    }
    /**
     * AdColony is preferred over Vungle; if neither is ready, nothing plays. m_ToFullSceneAd is
     * not changed here, so completion counts as a rewarded view unless a full-screen request left
     * it set.
     */
    public static void showVedioAD(){
    	System.out.println("ads log showVedioAD");
    	data.runOnUiThread(new Runnable(){
    		@Override
    		public void run() {
    			System.out.println("vungle = " + mVungle.isAdPlayable() + "   AdClonyView = " + mAdClonyView.isReady()  );
    			if(mAdClonyView.isReady()){
    				mAdClonyView.show();
    			
    			} else
    			if(mVungle.isAdPlayable()){
    				mVungle.playAd();
    			}
    		}
    	});
    	
	}
    /**
     * Show calls are posted to the UI thread because the timer thread and the GL thread also call
     * them.
     */
    public static void showUnionFullAds(){
    	data.runOnUiThread(new Runnable(){
    		@Override
    		public void run() {
    			mAliFullAds.show();
    		}
    	});
    }
    public static void showUnionFullAdsForTimer(){
    	data.runOnUiThread(new Runnable(){
    		@Override
    		public void run() {
    			mAliFullAdsForTimer.show();
    		}
    	});
    }
    /**
     * Changes the view directly, so it must run on the UI thread as showBannerAD arranges.
     */
    public static void showUnionBanner(){
    	mAliBanner.setVisibility(View.VISIBLE);
    }
    public static void hideUnionBanner(){
    	mAliBanner.setVisibility(View.GONE);
    }
    
	/*
	 * 发起支付
	 * propID 为 计费点索引
	 */
	static void defray(int propID){
		System.out.println("hg.game.cbswzpay ..." + iD + bIsBilling + ISTEST);
		// The raw index is kept for the native callbacks, while iD indexes the pay-point arrays.
		C_PayIndex = propID;
		// Any index above 12, the last array slot, is mapped to pay point 9; for example, 15 buys
		// payPointID[9].
		if(propID>12) iD=9;
		else iD=propID;
		data.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// In test mode the success path runs in the same order as a real purchase: native
				// notify, reset, then the toast.
				if(ISTEST){
					// 测试用
					onPaySuccess(C_PayIndex);
					reset();
					showToast(0);
				}
				else
				{
					// The SDK gets the app name and the product id of the chosen pay point; its
					// result arrives later through mAliCallback.
					Intent payIntent = new Intent();
					payIntent.putExtra("app_name", data.getString(R.string.app_name));
					payIntent.putExtra("product_id",payPointID[iD]);
					try {
						SDKCore.pay(data, payIntent,mAliCallback);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
       	});
	}
	
	/**
	 * Clears both pay indices to -1 once a purchase result has been handed to native code.
	 */
	public static void reset(){
		iD = -1;
		C_PayIndex = -1;
	}
	/**
	 * Logs the id and name of every product the payment SDK reports; it is called on the response
	 * of type 100.
	 */
	public void showProductID(){
		for(int i=0;i<SDKCore.getProductList().size();i++){
			System.out.println("productid = " + SDKCore.getProductList().get(i).getId() + " name = " + SDKCore.getProductList().get(i).getName());
		}
	}
	// 显示提示
	static void showToast(final int index){
	    	 // Index 0 shows the payment message, and indices 1 and 2 show the gold reward; any
	    	 // other index shows nothing.
	    	 data.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(index == 0){
				Toast.makeText(data, "Payment successful", 1000).show();
				}else
				if(index == 1)
				{
					Toast.makeText(data, "+400 Golds", 1000).show();
				}
				else
				if(index == 2)
				{
					Toast.makeText(data, "+400 Golds", 1000).show();
				}
			}
				
         });
	      
	}
	
	/**
	 * Always returns 0.
	 */
	public static int getRandNum(){
		return 0;
	}
	/**
	 * Sets the shared SDKType to 3 and returns it.
	 */
	public static int getPaySDK(){
		SDKType = 3;
		return SDKType;
	}
	public static void SetFlurryEvent(int LevelCount){
		FlurryAgent.logEvent("通过关卡：" + LevelCount);
	}
	
	/**
	 * Implemented in the native library; these are called only from GL-thread runnables in this
	 * class.
	 */
	public static native void onPaySuccess(int propindex);
	public static native void getDiamondsFromADS();
	public static native void onPayFails(int propindex);
	public static native void OnPayCancel(int propindex);
	public static native void OnPayError();
	
	@Override
	public void onResume() {
		System.out.println("hg.game.qedmxonResume .... ");
		super.onResume();
		// The lock is null only after onPause released it, so the first resume after onCreate
		// keeps the lock taken there.
		if(mWakeLock == null){
			PowerManager pm =  (PowerManager)getSystemService(Context.POWER_SERVICE);
			mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
	    	mWakeLock.acquire();
		}
		if(mVungle != null){
			mVungle.onResume();
		}
		System.out.println("hg.game.qedmxonResume .... end");
		
	}
	@Override
	public void onPause() {
		System.out.println("hg.game.qedmxonPause .... ");
		super.onPause();
		// Releasing and nulling the lock together keeps the acquire and release calls paired
		// across pause and resume.
		if(mWakeLock != null){
			mWakeLock.release();
			mWakeLock = null;
		}
		if(mVungle != null){
			mVungle.onPause();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer is stopped so no interstitial ticks fire after the activity is destroyed.
		mTimer.cancel();
	}
}
