/*
 * Hosts the Unity player as the activity's whole content view and forwards lifecycle, key, touch
 * and motion events to it, while ad views are layered over it with addContentView. onCreate sets
 * up the vivo union SDK and starts login, shows a first banner, starts a 30-second banner reload
 * chain and a 120-second timer, and defers Umeng analytics setup by 3 seconds. The ADShow and
 * ShowXxxAD entry points hop onto the UI thread and start an ad load. Each ad's listener shows the
 * ad or makes its container visible once onAdReady fires. Each banner and native reload detaches
 * the previous container before adding a new one. A completed reward video is reported back to
 * Unity through UnitySendMessage.
 */
package com.calvevik.archeryarrow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calvevik.archeryarrow.util.SettingSp;
import com.calvevik.archeryarrow.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerActivity extends Activity
{
    private static final String TAG = "InterstitialActivity";
    /**
     * Set to this in onCreate, and used as the context for the runnables and the ad containers, so
     * it is null until onCreate runs.
     */
    public     UnityPlayerActivity act;
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
	private LinearLayout bannerContainer;	//banner广告 容器 
	public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
	/**
	 * Set to 0 by ShowVideoAD1 and ShowVideoAD2 just before showVideo.
	 */
	public int t;
		/**
		 * Counts ADShowTable calls, and every sixth call loads a native express ad.
		 */
		public int tab=0;
	public int num=0;
	/**
	 * Banner refresh interval in seconds, read from SettingSp once when the activity is
	 * constructed, with 15 as the default, and passed to each BannerAdParams builder.
	 */
	private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
	private BannerAdParams adParams;
	private VivoBannerAd vivoBannerAd; // banner广告
    /**
     * Umeng key and channel, which are passed to UMConfigure.init in the delayed runnable in
     * onCreate.
     */
    public static String Umkey="YOUR_UMENG_APP_KEY";
    public static String QuDao="Vivo";
    /**
     * Static, so it is 0 until the timer started by time() sets it to 1.
     */
    public static int time;
	/**
	 * Created while the activity is being constructed on the main thread, so it uses the main
	 * looper and its banner runnables run on the UI thread.
	 */
	private final Handler bannerHandler = new Handler();
    
    @Override protected void onCreate (Bundle savedInstanceState)
    {
		// Requesting a window feature must come before setContentView, which runs a few lines
		// later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		VivoConfigInfo info = new VivoConfigInfo();
		// The SDK is initialised here, before vivoLogin at the end of onCreate calls
		// VivoUnionSDK.login.
		info.setPassPrivacy(false);
		VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, info);
		// The hook returns its input unchanged here, and its result is written back to the "unity"
		// extra before the player is created.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		// The player fills the content view, so every later addContentView call places an ad
		// container on top of it.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		act=this;
		getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 
						WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		 // Analytics setup waits 3000 ms on a main-thread Handler, and act is already assigned by
		 // the time the runnable runs.
		 new Handler().postDelayed(new Runnable() {
		            public void run() {
		            	 UMConfigure.init(act, Umkey, QuDao,UMConfigure.DEVICE_TYPE_PHONE, null);
		         
		         MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
		         UMConfigure.setProcessEvent(true);
		            }
		        }, 3000);
        // Login starts first, then the first banner, then the 30-second banner chain and the
        // 120-second timer.
        vivoLogin();
       ShowBanner();
       dingbanner();
          time();
    }
    
    // Reload the banner every 30 seconds
    public void dingbanner() {
    	// Each run posts the next one, so a single call starts a 30-second chain that runs until
    	// onDestroy removes it. Calling dingbanner again starts a second chain alongside it.
    	bannerHandler.postDelayed(new Runnable() {
            public void run() {
       // The banner is replaced before the next run is posted, so there is one reload every 30
       // seconds.
       ShowBanner();
          dingbanner();
            }
        }, 1000*30);
        }
	
	//开启权限代码
    public void SetPermissions() {
	    	//申请权限
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			        // The whole list is requested together, including permissions already granted,
			        // whenever any one of them is missing.
			        String[] mPermissionList = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
			        		, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS  , Manifest.permission.WAKE_LOCK
			        		,Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.ACCESS_NETWORK_STATE};
			        // The first missing permission triggers one request for the whole list with
			        // request code 101.
			        for (int i=0;i<mPermissionList.length;i++) { 
			            if (this.checkSelfPermission(mPermissionList[i]) ==
			            		PackageManager.PERMISSION_GRANTED) {	
			        	 
			        	}else {
			    		requestPermissions(mPermissionList, 101);
			    		Log.e("zzz", "申请权限");
			    		break;
			        	}
			        	
			        }
	    }
  }
    
    public void vivoLogin() {
        // Login, logout and cancel all end in SetPermissions, so the permission request follows
        // whichever way the login flow ends.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openid, String uuid, String authtoken) {
            	Log.e("zzz","登录成功");
            	SetPermissions();
            }

            @Override
            public void onVivoAccountLogout(int errorCode) {
            	SetPermissions();
            }

            @Override
            public void onVivoAccountLoginCancel() {
            	SetPermissions();
            }
        });
        // The callback is registered before login is called, so the login result reaches it.
        VivoUnionSDK.login(this);
    }
    
	// Sets time to 1 after 120 seconds
	public void time() {
		Timer timer = new Timer();
		// TimerTask runs on the Timer's own thread, so the write is posted to the UI thread and the
		// timer is then cancelled, which ends its thread. time is static and keeps its value across
		// activity instances in the same process.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						time=1;
					}
				});
				timer.cancel();
				
			}
		}, 120000);
	}
	
	
	
	//插屏广告
    public void ADShowNative() {
		Log.e("InterstitialActivity", "ADShowNative");
	 // The video interstitial is built and loaded on the UI thread, and adListener shows it when
	 // it is ready.
	 act.runOnUiThread(new Runnable() {
	 @Override
	 public void run() {
    	  ShowChapingVideoAd();
	     }
         });
    }
    
    
    public void ADShowTable() {
		Log.e("InterstitialActivity", "ADShowTable");
	 act.runOnUiThread(new Runnable() {
	                          @Override
	                           public void run() {
	        	// For example, calls 1 to 5 only raise tab, and calls 6 and 12 load a native
	        	// express ad.
	        	tab++;
	        	 if(tab%6==0){loadNativeExpress();}
	        	 
	        	   
	    	       }
	                     });
	    }
	
	//首页广告
	public void ShowAD() {
		Log.e("InterstitialActivity", "ShowAD==");
		  act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
	}

	//暂停广告
	public void ShowPauseAD() {
		Log.e("InterstitialActivity", "ShowPauseAD==");
		  act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Every pause call reloads the native express ad, which replaces any
						// container already shown.
						loadNativeExpress();
			        }
				});
	}
	
	
	//弹窗视频广告
	public void ShowVideoAD1() {
		Log.e("InterstitialActivity", "ShowVideoAD1");
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both video entry points reset t and then load a fresh reward video.
				t=0;
				showVideo();	
			}
		});
	}
	
	public void ShowVideoAD2() {
		  act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						t=0;
						showVideo();
						
					}
				});
	}
	
	
	 //普通插屏广告
	    private VivoInterstitialAd mVivoInterstitialAd = null;
	    private UnifiedVivoInterstitialAd vivoInterstitialAd;//视频插屏广告

/**
 * Builds the legacy interstitial from a position id read from SettingSp and loads it. Nothing is
 * shown until onAdReady calls showAd.
 */
public void ShowChaPing() {
	String positionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "");
	InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(positionId);
	builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
	mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
		@Override
		public void onAdShow() {
			Log.e("InterstitialActivity", "onAdShow广告展示成功");
		}

		@Override
		public void onAdFailed(com.vivo.mobilead.model.VivoAdError reason) {
			Log.e("InterstitialActivity", "reason: "+reason);
		}

		@Override
		public void onAdReady() {
			Log.i("InterstitialActivity", "onAdReady");
			// The field is assigned by the constructor call before load() runs, so it refers to
			// this ad when the ready callback fires.
			if (mVivoInterstitialAd != null) {
				mVivoInterstitialAd.showAd();
			}
		}

		@Override
		public void onAdClick() {
			Log.e("InterstitialActivity", "onAdClick");
		}

		@Override
		public void onAdClosed() {
			Log.e("InterstitialActivity", "onAdClosed");
		}
	});
	mVivoInterstitialAd.load();
}

	
	private VivoNativeExpressView nativeExpressView;
	private LinearLayout nativeExpressContainer;

	/**展示插屏视频广告*/
	private void ShowChapingVideoAd() {
		// videoPosId is read from SettingSp when the activity is constructed, not on each call.
		AdParams.Builder builder = new AdParams.Builder(videoPosId);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
		//参数为1，设置开屏广告方向为横屏模式。
		builder.setSplashOrientation(1);
		// The params are kept in a field because loadVideoAd reads videoAdParams instead of taking
		// them as an argument.
		videoAdParams = builder.build();
		loadVideoAd();
	}
	
	private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
		@Override
		public void onAdReady() {
			Log.d("InterstitialActivity", "onAdReady");
			if (vivoInterstitialAd != null){
				// This shows the instance most recently created by loadVideoAd, because each load
				// replaces the vivoInterstitialAd reference.
				vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e("InterstitialActivity","onAdFailed:"+vivoAdError.toString());
		}

		@Override
		public void onAdClick() {
			Log.e("InterstitialActivity","onAdClick");
		}

		@Override
		public void onAdShow() {
			Log.e("InterstitialActivity","onAdShow");
		}

		@Override
		public void onAdClose() {
			Log.e("InterstitialActivity","onAdClose");
		}
	};

	private AdParams videoAdParams;
	private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");

	private void loadVideoAd() {
		// Each call builds a new ad object, and the media listener is attached before the load
		// starts.
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
		vivoInterstitialAd.setMediaListener(mediaListener);
		vivoInterstitialAd.loadVideoAd();
	}

	/**
	 * Only logs video progress for the video interstitial, and the cached and error callbacks do
	 * nothing.
	 */
	private MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			Log.e("InterstitialActivity","onVideoStart");
		}

		@Override
		public void onVideoPause() {
			Log.i("InterstitialActivity", "onVideoPause....");
		}

		@Override
		public void onVideoPlay() {
			Log.i("InterstitialActivity","onVideoPlay....");
		}

		@Override
		public void onVideoCompletion() {
			Log.i("InterstitialActivity", "onVideoCompletion");
		}

		@Override
		public void onVideoCached() {

		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {

		}
	};
	
	
	
	
	private UnifiedVivoNativeExpressAd nativeExpressAd;
public void loadNativeExpress() {
	// nativeExpressView is set only in onAdReady, after a container has been created, so
	// nativeExpressContainer is never null here.
	if (nativeExpressView != null) {
		nativeExpressView.destroy();
		nativeExpressContainer.removeAllViews();
	}
	// The previous container is detached, so only the current one stays in the window.
	if (nativeExpressContainer != null) {
		((ViewGroup) nativeExpressContainer.getParent()).removeView(nativeExpressContainer);
	}
	// Each load gets a new centred container that stays hidden (GONE) until
	// expressListener.onAdReady fills it.
	nativeExpressContainer = new LinearLayout(act);
	nativeExpressContainer.setOrientation(LinearLayout.HORIZONTAL);
	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT);
	layoutParams.gravity = Gravity.CENTER;// 以上两行 代码的意思相当与：android:layout_gravity=“center”
	act.addContentView(nativeExpressContainer,layoutParams);
	nativeExpressContainer.setVisibility(View.GONE);
	// The soft keyboard is hidden before the ad is requested.
	Utils.hideSoftInput(act);
	AdParams.Builder builder = new AdParams.Builder(nativeExpressPosId);
	//1：优先允许高清版本，2：优先允许标清版本 3:wifi情况允许高清版本，数据流量情况允许标清版本
	builder.setVideoPolicy(1);
	// 720 by 405 is a 16:9 size.
	builder.setNativeExpressWidth(720);
	builder.setNativeExpressHegiht(405);
	AdParams adParams = builder.build();
	// The ad's result arrives at expressListener, which puts the view into the container created
	// above.
	nativeExpressAd = new UnifiedVivoNativeExpressAd(this, adParams, expressListener);
	nativeExpressAd.loadAd();
}

	private String nativeExpressPosId = "YOUR_NATIVE_EXPRESS_POSITION_ID";

	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
			Log.i("InterstitialActivity", "onAdReady................");
			showTip("广告加载成功");
			if (vivoNativeExpressView != null) {
				// Storing the view lets the next loadNativeExpress destroy it before replacing the
				// container.
				nativeExpressView = vivoNativeExpressView;
				nativeExpressView.setMediaListener(new MediaListener() {
					@Override
					public void onVideoStart() {
						Log.i("InterstitialActivity", "onVideoStart................");
					}

					@Override
					public void onVideoPause() {
						Log.i("InterstitialActivity", "onVideoPause................");
					}

					@Override
					public void onVideoPlay() {
						Log.i("InterstitialActivity", "onVideoPlay................");
					}

					@Override
					public void onVideoError(VivoAdError adError) {
						Log.i("InterstitialActivity", "onVideoError:" + adError.getCode() + "  " + adError.toString());
					}

					@Override
					public void onVideoCompletion() {
						Log.i("InterstitialActivity", "onVideoCompletion................");
					}

					@Override
					public void onVideoCached() {
						Log.i("InterstitialActivity", "onVideoCached................");
					}
				});
				// The container here is the one from the latest loadNativeExpress, and it is
				// cleared so only this view is inside it.
				nativeExpressContainer.removeAllViews();
					FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT);
					nativeExpressContainer.addView(vivoNativeExpressView, layoutParams);				
					nativeExpressContainer.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.i("InterstitialActivity", "onAdFailed................");
			showTip("广告加载失败:" + vivoAdError.toString());
		}

		@Override
		public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
			Log.i("InterstitialActivity", "onAdClick................");
			showTip("广告被点击");
		}

		@Override
		public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
			Log.i("InterstitialActivity", "onAdShow................");
			showTip("广告曝光");
		}

		@Override
		public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
			Log.i("InterstitialActivity", "onAdClose................");
			showTip("广告被关闭");
			// The emptied container stays attached until the next loadNativeExpress removes it
			// from its parent.
			nativeExpressContainer.removeAllViews();
		}
	};

	protected void showTip(String msg) {
		// Short toasts report each native ad event to the user.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	
		//banner广告
	public void ShowBanner() {
		// The old banner container is emptied and detached and the old banner destroyed before the
		// new ones replace both references.
		if (bannerContainer != null) {
			bannerContainer.removeAllViews();
			((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
		}
		// A fixed position id is used, while the refresh interval comes from settings.
		BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
		builder.setRefreshIntervalSeconds(refreshInterval);
		builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
		adParams = builder.build();

		// The previous banner is destroyed before a new one replaces the vivoBannerAd reference.
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}
		bannerContainer = new LinearLayout(act);
		bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
		// Wraps the ad's width, has a fixed height of 120 px, and sits centred at the bottom over
		// the player.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 120);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		act.addContentView(bannerContainer,layoutParams);
		// Hidden until the listener's onAdReady makes it visible.
		bannerContainer.setVisibility(View.GONE);
		// 创建广告对象
		vivoBannerAd = new VivoBannerAd(this, adParams, new IAdListener() {
			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
			}

			@Override
			public void onAdReady() {
				bannerContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdClosed() {

			}
		});
		// 获取广告view
		View adView = vivoBannerAd.getAdView();
		// If the SDK returns no view, the container stays empty and hidden.
		if (null != adView) {
			bannerContainer.addView(adView);
		}
		
	}
    //激励视频广告
	public void showVideo() {
		// The position id is read from SettingSp on each call, so a changed setting applies to the
		// next video.
		String rewardVideoPosId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_REWARD_VIDEO_POSITION_ID");
		AdParams.Builder builder = new AdParams.Builder(rewardVideoPosId);
		// Each call replaces vivoRewardVideoAd, and rewardVideoAdListener shows that latest
		// instance through act when it is ready.
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), rewardVideoAdListener);
		vivoRewardVideoAd.setMediaListener(mediaRewardListener);
		vivoRewardVideoAd.loadAd();
	}

	/*激励视频部分代码*/
	private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

		@Override
		public void onAdReady() {
			Log.e("InterstitialActivity", "onAdReady 广告加载成功");
			if (vivoRewardVideoAd != null) {
				vivoRewardVideoAd.showAd(act);
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e("InterstitialActivity", "onAdFailed:"+"广告加载失败"+vivoAdError.toString());
		}

		@Override
		public void onAdClick() {
			Log.e("InterstitialActivity", "onAdClick 广告被点击");
		}

		@Override
		public void onAdShow() {
			Log.e("InterstitialActivity", "onAdShow 广告展示成功");
		}

		@Override
		public void onAdClose() {
			Log.e("InterstitialActivity", "onAdClose 广告被关闭");
		}

		@Override
		public void onRewardVerify() {

		}
	};

	private MediaListener mediaRewardListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			Log.e("InterstitialActivity", "onVideoStart");
		}

		@Override
		public void onVideoPause() {
			Log.e("InterstitialActivity", "onVideoPause....");
		}

		@Override
		public void onVideoPlay() {
			Log.e("InterstitialActivity", "onVideoPlay....");
		}

		@Override
		public void onVideoCompletion() {
			Log.e("InterstitialActivity", "onVideoCompletion");
			// On completion Unity's CameraControlM.VideoCallBack receives "0" and then "1", in
			// that order.
			UnityPlayer.UnitySendMessage("CameraControlM","VideoCallBack","0");
			UnityPlayer.UnitySendMessage("CameraControlM","VideoCallBack","1");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			Log.e("InterstitialActivity", "onVideoError:" + vivoAdError.toString());
		}

		@Override
		public void onVideoCached() {

		}
	};	
    
	@Override protected void onNewIntent(Intent intent)
    {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // The banner chain stops and the player is torn down before the activity's own destroy.
        bannerHandler.removeCallbacksAndMessages(null);
        // The player is destroyed before super.onDestroy, while the activity is still valid.
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        // Each lifecycle step runs the Activity's own handling first and then passes it on to the
        // player.
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
    }

    // On Unity's low memory alert
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory( int level)
    {
        super.onTrimMemory(level);
        // Only the critical trim level is treated as low memory, and lower levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            mUnityPlayer.lowMemory();
    }

    // On Configuration Changed (screen rotation, etc.)
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // On keyboard / controller interaction(s)
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to the player, and the others take the normal
        // dispatch path into onKeyDown and onKeyUp.
        if ( event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);

        return super.dispatchKeyEvent(event);
    }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
    	
        // Every key-up goes to Unity, including back, whose key-down is handled by onKeyDown.
        return mUnityPlayer.injectEvent(event);
    }
    
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode){	
			// Back shows the SDK's exit dialog, and the activity finishes only when exit is
			// confirmed.
			case KeyEvent.KEYCODE_BACK:
				VivoUnionSDK.exit(this, new VivoExitCallback() {

					@Override
					public void onExitCancel() {
						// You can do something when user cancels quitting game.
					}

					@Override
					public void onExitConfirm() {
						finish();
					}
				});
				// Returning true consumes the back key-down, so neither Unity nor the default back
				// handling sees it.
				return true;
			// Other key-downs are passed to Unity, like every key-up.
			default:
				return mUnityPlayer.injectEvent(event);
	}}
    
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        // Touches the activity itself gets are passed to the player, which returns whether it
        // handled them.
        return mUnityPlayer.injectEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    /**
     * Returns the "unity" extra as it is, and a subclass can override this to change the arguments
     * before the player is created.
     */
    protected String updateUnityCommandLineArguments(
			String cmdLine) {
		return cmdLine;
	}
}
