/*
 * Robolectric tests for the forecast tab, run against the local weather service started before
 * each test. They check the default city's readings, the 5-day and life-index grids, and the
 * background image. They also cover failure handling: an unknown city, or a service that cannot be
 * reached, only toasts and leaves the last good values on screen. The city picker's choice is
 * shown, stored through CityStorage and fetched again. Native graphics mode gives the background
 * bitmap real pixels to sample. await() polls the main looper, because the weather calls answer
 * from another thread.
 */
package com.we.weather_forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.we.weather_forecast.fragment.ForecastFragment;
import com.we.weather_forecast.utils.WeatherUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.host.AppDriver;
import app.host.StartApp;
import app.link.media.CityStorage;
import app.link.media.ToastUtils;

/** The forecast tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForecastFragmentTest {
    /**
     * The same toast text is shown for an unknown city and for an unreachable service.
     */
    private static final String FAILED = "获取该城市数据失败，请重试";
    private final AppDriver driver = new AppDriver();
    private ForecastFragment fragment;

    @Before
    public void setUp() throws Exception {
        // This starts the weather service that WeatherUtil queries, so each test gets a fresh one.
        StartApp.startWeatherService();
    }

    private void host() {
        driver.launch(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        fragment = driver.openTab("天气预报", ForecastFragment.class);
    }

    @Test
    public void showsTheDefaultCitysWeatherAndLifeIndices() {
        host();
        assertEquals("北京市", fragment.binding.city.getText().toString());
        // The adapters are created only after both weather answers have been applied, so the
        // readings are checked once this wait is over.
        await(() -> fragment.lifeAdapter != null && fragment.futureAdapter != null);

        assertEquals("26", text(fragment.binding.todayTemperature));
        assertEquals("26℃", text(fragment.binding.todayTemperatureSmall));
        assertEquals("东北风3级", text(fragment.binding.windDirectionLevel));
        assertEquals("空气湿度45%", text(fragment.binding.airHumidity));
        assertEquals("优", text(fragment.binding.airQuality));
        assertEquals("多云", text(fragment.binding.todayTemperatureInfo));
        assertEquals("晴", text(fragment.binding.tomorrowTemperatureInfo));
        assertEquals("18/28℃", text(fragment.binding.tomorrowTemperatureSmall));

        RecyclerView future = fragment.binding.futureRcv;
        // The future grid has five columns for its five days; the life grid has three columns for
        // its ten indices.
        assertEquals(5, ((GridLayoutManager) future.getLayoutManager()).getSpanCount());
        assertEquals(5, future.getAdapter().getItemCount());
        List<String> firstDay = texts(future.getChildAt(0));
        assertTrue(firstDay.toString(), firstDay.contains("晴") && firstDay.contains("18/28℃") && firstDay.contains("优"));

        RecyclerView life = fragment.binding.lifeRcv;
        assertEquals(3, ((GridLayoutManager) life.getLayoutManager()).getSpanCount());
        assertEquals(10, life.getAdapter().getItemCount());
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < life.getChildCount(); i++) {
            // Each life cell's texts are joined with a space, so a cell reads as its label
            // followed by its level.
            cells.add(String.join(" ", texts(life.getChildAt(i))));
        }
        assertTrue(cells.toString(), cells.contains("穿衣 较舒适") && cells.contains("紫外线 强"));
        for (View section : new View[]{fragment.binding.ffRecentWeather, fragment.binding.ffWindDirection,
                fragment.binding.ffHumidity, fragment.binding.ffQuality, fragment.binding.ffLife}) {
            assertEquals(View.VISIBLE, section.getVisibility());
        }

        await(() -> fragment.binding.img.getDrawable() instanceof BitmapDrawable);
        Bitmap background = ((BitmapDrawable) fragment.binding.img.getDrawable()).getBitmap();
        // The background is sampled at its centre pixel, which only has a real colour because of
        // the native graphics mode.
        assertEquals(0xFF4A90C2, background.getPixel(background.getWidth() / 2, background.getHeight() / 2)); // 多云
    }

    @Test
    public void anUnknownCityOrNoAnswerToastsAndKeepsTheViews() throws Exception {
        CityStorage.saveCity("上海市");
        host();
        assertEquals("上海市", text(fragment.binding.city));
        await(() -> fragment.lifeAdapter != null && fragment.futureAdapter != null);
        assertEquals("22", text(fragment.binding.todayTemperature));
        assertEquals("良", text(fragment.binding.airQuality));

        CityStorage.saveCity("深圳市"); // not in the service's table
        WeatherUtil.getINSTANCE().getWeather();
        WeatherUtil.getINSTANCE().getLife();
        // The unknown city causes two failed calls, weather and life, so the test waits for two
        // toasts. Meanwhile the temperature and the life list keep Shanghai's values.
        awaitToasts(2);
        assertEquals(FAILED, text(ToastUtils.messageView));
        assertEquals("22", text(fragment.binding.todayTemperature));
        assertEquals(10, fragment.lifeAdapter.getItemCount());

        // Closing the socket when the try block ends frees a port that nothing listens on, so
        // requests to that URL fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(WeatherUtil.SERVICE_URL, "http://127.0.0.1:" + closed.getLocalPort());
        }
        CityStorage.saveCity("北京市");
        WeatherUtil.getINSTANCE().getWeather();
        // The toast count keeps growing through the test, so the third toast comes from the failed
        // connection.
        awaitToasts(3);
        assertEquals("22", text(fragment.binding.todayTemperature));
    }

    @Test
    public void thePickersChoiceIsShownStoredAndAskedFor() {
        host();
        await(() -> fragment.futureAdapter != null);
        driver.tap("北京市");
        assertNotNull(driver.dialog());
        List<String> provinces = driver.texts();
        assertTrue(provinces.toString(), provinces.containsAll(List.of("北京市", "上海市", "广东省", "浙江省", "四川省")));
        driver.tap("浙江省");
        assertTrue(driver.texts().containsAll(List.of("杭州市", "宁波市", "温州市")));
        driver.tap("杭州市");
        driver.tap("确定");

        assertEquals("杭州市", text(fragment.binding.city));
        assertEquals("杭州市", CityStorage.getCity());
        // The new city's weather arrives asynchronously, so the test waits for its temperature
        // before checking air quality.
        await(() -> "19".equals(text(fragment.binding.todayTemperature)));
        assertEquals("中度", text(fragment.binding.airQuality));
    }

    @Test
    public void airQualityLevelsChangeAtTheirBorders() {
        ForecastFragment forecast = new ForecastFragment();
        // Each pair is an index and its expected level: 50 and below is 优, 51 to 100 is 良, 101 to
        // 200 is 轻度, 201 to 300 is 中度, and from 301 it is 重度. The negative case also falls into 优.
        String[][] cases = {{"-5", "优"}, {"50", "优"}, {"51", "良"}, {"100", "良"}, {"101", "轻度"}, {"200", "轻度"},
                {"201", "中度"}, {"300", "中度"}, {"301", "重度"}};
        for (String[] c : cases) {
            // The index doubles as the assertion message, so a failure names the input. The
            // fragment is never attached, so the level lookup needs no view.
            assertEquals(c[0], c[1], forecast.getAirQualityLevel(c[0]));
        }
    }

    private void awaitToasts(int count) {
        await(() -> ShadowToast.shownToastCount() >= count);
    }

    /**
     * The main looper is idled before each check so that callbacks posted from the worker thread
     * run. A condition that holds on the last round still passes before the 10-second deadline
     * fails the test.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * This walks the view tree depth first and collects every TextView's text. For a view that is
     * not a ViewGroup, the loop condition ends the walk at once.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(text((TextView) view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
