/*
 * Shows one point, taken from the "lat" and "lng" intent extras, as a single marker on a map from
 * the Baidu SDK. The shared BMapManager on the application object is created and initialised once,
 * before the layout is set. After that, the lifecycle and saved-state calls are forwarded to the
 * MapView. The navigation button stays visible only when a last fix exists and both coordinate
 * strings are non-empty.
 */
package com.selmerix.baidumap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.selmerix.huying.MainApplication$MyGeneralListener;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

import unnamed.BaiduFinishClickListener;
import unnamed.NaviClickListener;

public class baiduLocationActivity extends FLActivity {
	private MapView mapView = null;
	private MapController mapController = null;	
	MKMapViewListener mapViewListener = null;
	
	/**
	 * Raw coordinate strings from the launching intent. Either may be null or empty, which
	 * ensureUi checks before leaving the navigation button visible.
	 */
	public String latitudeText = null;//纬度
	public String longitudeText = null;//经度
	
	/**
	 * 所有UI实例
	 */
	private ImageButton backButton;
	private Button locateButton;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//地图初始化
		if (mApp.mBMapManager == null) {
			// Because the manager is stored on the application object, later activities reuse it
			// instead of creating their own.
			mApp.mBMapManager = new BMapManager(getApplicationContext());
			/**
			 * 如果BMapManager没有初始化则初始化BMapManager
			 */
			mApp.mBMapManager.init( new MainApplication$MyGeneralListener());
		}

		setContentView(2130903043);

		Intent intentFrom = getIntent();
		latitudeText = intentFrom.getStringExtra("lat");//纬度
		longitudeText = intentFrom.getStringExtra("lng");//经度

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onPause() {
		/**
		 *  MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
		 */
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		/**
		 *  MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
		 */
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		/**
		 *  MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
		 */
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void linkUiVar() {
		locateButton = (Button)findViewById(2131165234);
		backButton = (ImageButton)findViewById(2131165227) ;
		mapView = (MapView)findViewById(2131165232);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new BaiduFinishClickListener(this));
		locateButton.setOnClickListener(new NaviClickListener(this));
	}
	
	/**
	 * Converts degree strings to integer microdegrees for the GeoPoint. For example, "39.9"
	 * becomes 39900000, and the cast truncates any remainder toward zero. If parsing throws
	 * NumberFormatException, that coordinate stays 0. The point is then converted from GCJ to
	 * Baidu coordinates.
	 */
	public GeoPoint GeoPointFromString(String lat,String lng){
		GeoPoint geoPoint = null;
		int latitude = 0;
		int longitude = 0;
		try {
			latitude = (int)(MsStringUtils.str2double(lat) *1e6);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		try{
			longitude = (int)(MsStringUtils.str2double(lng) * 1e6);
		}catch (NumberFormatException e) {
			e.printStackTrace();
		}
		
		geoPoint = CoordinateConvert.fromGcjToBaidu(new GeoPoint(latitude,longitude));
		
		return geoPoint;
	}

	/**
	 * 启动Activity时自动执行的函数，用以初始化需要初始化的UI布局
	 */
	@Override
	public void ensureUi() {
		// Hides the navigation button when there is no last fix or either coordinate string is
		// empty. The map itself is still shown.
		if(mApp.lastlocation==null || TextUtils.isEmpty(latitudeText) || TextUtils.isEmpty(longitudeText)){
			locateButton.setVisibility(View.GONE);
		}
		
		/**
		 * 获取地图控制器
		 */
		mapController = mapView.getController();
		/**
		 *  设置地图是否响应点击事件  .
		 */
		mapController.enableClick(true);
		/**
		 * 设置地图缩放级别
		 */
		mapController.setZoom(14.0F);
		/**
		 * 设置地图中心点
		 */
		GeoPoint point = GeoPointFromString(latitudeText,longitudeText);
		
		mapController.setCenter(point);
		
                // The same converted point serves as both the map centre and the marker position,
                // so the marker starts at the centre of the view.
                GeoPoint p1 = point;
                //构建Overlay数据源
                ItemizedOverlay<OverlayItem> itemOverlay = new
                 ItemizedOverlay<OverlayItem>(null, mapView);
                // 准备要添加的overlay item
                OverlayItem item1 = new OverlayItem(p1, "覆盖物1", "");
                // 设置OverlayItem的Marker图标
                item1.setMarker(getResources().getDrawable(2130837768));
                //添加item到ItemizedOverlay中
                itemOverlay.addItem(item1);
                //清除地图其它图层
                mapView.getOverlays().clear();
                //添加ItemizedOverlay实例到mMapView
                mapView.getOverlays().add(itemOverlay);
                //执行地图刷新使生效
                mapView.refresh();


	}
}
