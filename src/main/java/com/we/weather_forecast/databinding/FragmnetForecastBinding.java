/*
 * Abstract data-binding base for the forecast screen. It holds final references to the layout's
 * views: the app bar and toolbar, the city, today's and tomorrow's temperature, state and info
 * texts, the humidity, air-quality and wind blocks, and two RecyclerViews for the coming days and
 * the life indices. A generated subclass finds these views and passes them to the protected
 * constructor once. This base declares no bindable variables.
 */
package com.we.weather_forecast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the forecast fragment layout (fragmnet_forecast): one field for each view with an id.
 */
public abstract class FragmnetForecastBinding extends ViewDataBinding {

	@NonNull
	public final TextView airHumidity;
	@NonNull
	public final TextView airQuality;
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final View centerView;
	@NonNull
	public final TextView city;
	/**
	 * ffHumidity, ffQuality and ffWindDirection are RelativeLayouts, while ffLife and
	 * ffRecentWeather are LinearLayouts. Each field's type must match the view's class in
	 * fragmnet_forecast, because the constructor takes typed views.
	 */
	@NonNull
	public final RelativeLayout ffHumidity;
	@NonNull
	public final LinearLayout ffLife;
	@NonNull
	public final RelativeLayout ffQuality;
	@NonNull
	public final LinearLayout ffRecentWeather;
	@NonNull
	public final RelativeLayout ffWindDirection;
	/**
	 * futureRcv and lifeRcv are the screen's two lists; this base only holds them and sets neither
	 * an adapter nor a layout manager.
	 */
	@NonNull
	public final RecyclerView futureRcv;
	@NonNull
	public final ImageView img;
	@NonNull
	public final RecyclerView lifeRcv;
	@NonNull
	public final LinearLayout ll;
	@NonNull
	public final TextView temperatureDes;
	@NonNull
	public final TextView todayAirHumidity;
	@NonNull
	public final TextView todayTemperature;
	@NonNull
	public final ImageView todayTemperatureIcon;
	@NonNull
	public final TextView todayTemperatureInfo;
	@NonNull
	public final TextView todayTemperatureSmall;
	@NonNull
	public final TextView todayTemperatureState;
	@NonNull
	public final TextView tomorrowTemperatureInfo;
	@NonNull
	public final TextView tomorrowTemperatureSmall;
	@NonNull
	public final TextView tomorrowTemperatureState;
	@NonNull
	public final Toolbar toolBar;
	@NonNull
	public final TextView windDirection;
	@NonNull
	public final TextView windDirectionLevel;
	@NonNull
	public final TextView windLevel;

	/**
	 * Protected, so only a subclass can build it. Each argument is stored in the field of the same
	 * name, and because the order is fixed, a subclass must pass the views in exactly this order.
	 * _localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected FragmnetForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView airHumidity,
			TextView airQuality,
			AppBarLayout appBarLayout,
			View centerView,
			TextView city,
			RelativeLayout ffHumidity,
			LinearLayout ffLife,
			RelativeLayout ffQuality,
			LinearLayout ffRecentWeather,
			RelativeLayout ffWindDirection,
			RecyclerView futureRcv,
			ImageView img,
			RecyclerView lifeRcv,
			LinearLayout ll,
			TextView temperatureDes,
			TextView todayAirHumidity,
			TextView todayTemperature,
			ImageView todayTemperatureIcon,
			TextView todayTemperatureInfo,
			TextView todayTemperatureSmall,
			TextView todayTemperatureState,
			TextView tomorrowTemperatureInfo,
			TextView tomorrowTemperatureSmall,
			TextView tomorrowTemperatureState,
			Toolbar toolBar,
			TextView windDirection,
			TextView windDirectionLevel,
			TextView windLevel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.airHumidity = airHumidity;
		this.airQuality = airQuality;
		this.appBarLayout = appBarLayout;
		this.centerView = centerView;
		this.city = city;
		this.ffHumidity = ffHumidity;
		this.ffLife = ffLife;
		this.ffQuality = ffQuality;
		this.ffRecentWeather = ffRecentWeather;
		this.ffWindDirection = ffWindDirection;
		this.futureRcv = futureRcv;
		this.img = img;
		this.lifeRcv = lifeRcv;
		this.ll = ll;
		this.temperatureDes = temperatureDes;
		this.todayAirHumidity = todayAirHumidity;
		this.todayTemperature = todayTemperature;
		this.todayTemperatureIcon = todayTemperatureIcon;
		this.todayTemperatureInfo = todayTemperatureInfo;
		this.todayTemperatureSmall = todayTemperatureSmall;
		this.todayTemperatureState = todayTemperatureState;
		this.tomorrowTemperatureInfo = tomorrowTemperatureInfo;
		this.tomorrowTemperatureSmall = tomorrowTemperatureSmall;
		this.tomorrowTemperatureState = tomorrowTemperatureState;
		this.toolBar = toolBar;
		this.windDirection = windDirection;
		this.windDirectionLevel = windDirectionLevel;
		this.windLevel = windLevel;
	}
}
