// Stand-in for the weather service that the forecast tab asks (no such service can be had here): a small
// HTTP server on 127.0.0.1 answering weather and life-index queries for the cities of its own table below,
// and the error code 207301 for any other city. The start command and the tests start it on a free port
// and point the app's setting (WeatherUtil.SERVICE_URL) at it.
package weather.service;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves fixed weather and life-index replies from the table below instead of live data: the same
 * city always gets the same readings, the forecast dates are the five days after today, and every
 * reply, found or not, goes out with HTTP status 200 as a JSON body whose error_code gives the
 * outcome.
 */
public final class WeatherService {
    public static final int UNKNOWN_CITY = 207301;

    /** city | temperature | humidity | weather code | wind direction | wind power | AQI | five days (code:low/high) | life indices */
    private static final String[] TABLE = {
            "北京市|26|45%|01|东北风|3级|35|00:18/28,01:17/27,07:15/22,02:16/24,00:18/29|较舒适,不带伞,适宜,少发,不易发,部分时间开启,舒适,适宜,适宜,强",
            "上海市|22|78%|07|东南风|2级|88|08:19/23,07:19/24,02:20/25,01:21/27,00:22/28|舒适,带伞,不宜,较易发,易发,较少开启,较舒适,不宜,较不宜,弱",
            "广州市|31|82%|04|南风|2级|150|03:25/32,04:25/31,01:26/33,00:26/34,03:25/32|炎热,带伞,较适宜,少发,极易发,开启制冷,很热,较不宜,较不宜,很强",
            "杭州市|19|60%|02|西北风|4级|230|02:14/20,18:13/19,53:12/18,01:13/21,00:14/22|较冷,不带伞,较适宜,易发,不易发,较少开启,较舒适,较适宜,较适宜,中等",
            "成都市|-2|30%|14|北风|1级|320|14:-5/0,15:-6/-1,06:-4/1,02:-3/2,01:-2/4|寒冷,带伞,不宜,极易发,不易发,开启制热,很冷,不宜,不宜,最弱",
    };
    private static final String[] LIFE_KEYS = {"chuanyi", "daisan", "diaoyu", "ganmao", "guomin", "kongtiao", "shushidu", "xiche", "yundong", "ziwaixian"};
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        String[] codes = {"00", "晴", "01", "多云", "02", "阴", "03", "阵雨", "04", "雷阵雨", "06", "雨夹雪", "07", "小雨", "08", "中雨",
                "14", "小雪", "15", "中雪", "18", "雾", "53", "霾"};
        for (int i = 0; i < codes.length; i += 2) {
            NAMES.put(codes[i], codes[i + 1]);
        }
    }

    private WeatherService() {
    }

    /** Starts the service on a free loopback port; its address is http://127.0.0.1:PORT. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/weather", exchange -> answer(exchange, true));
        server.createContext("/life", exchange -> answer(exchange, false));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, boolean weather) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        // Only a query that begins with city= is read, and everything after those five characters
        // is decoded as the name, so any other parameter before or after it makes the city
        // unknown.
        String city = query != null && query.startsWith("city=") ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        Map<String, Object> body = new LinkedHashMap<>();
        String[] row = find(city);
        if (row == null) {
            body.put("error_code", UNKNOWN_CITY);
            body.put("reason", "错误的查询城市名");
            body.put("result", null);
        } else {
            body.put("error_code", 0);
            body.put("reason", "查询成功");
            body.put("result", weather ? weather(row) : life(row));
        }
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] find(String city) {
        for (String line : TABLE) {
            String[] row = line.split("\\|");
            if (row[0].equals(city)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> weather(String[] row) {
        Map<String, Object> realtime = new LinkedHashMap<>();
        realtime.put("temperature", row[1]);
        realtime.put("humidity", row[2]);
        realtime.put("info", NAMES.get(row[3]));
        realtime.put("wid", row[3]);
        realtime.put("direct", row[4]);
        realtime.put("power", row[5]);
        realtime.put("aqi", row[6]);
        List<Map<String, Object>> future = new ArrayList<>();
        LocalDate day = LocalDate.now();
        for (String entry : row[7].split(",")) {
            day = day.plusDays(1);
            String[] codeAndRange = entry.split(":");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            item.put("temperature", codeAndRange[1] + "℃");
            item.put("weather", NAMES.get(codeAndRange[0]));
            item.put("wid", codeAndRange[0]);
            future.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("city", row[0]);
        result.put("realtime", realtime);
        result.put("future", future);
        return result;
    }

    private static Map<String, Object> life(String[] row) {
        String[] values = row[8].split(",");
        Map<String, Object> life = new LinkedHashMap<>();
        for (int i = 0; i < LIFE_KEYS.length; i++) {
            Map<String, Object> index = new LinkedHashMap<>();
            index.put("v", values[i]);
            life.put(LIFE_KEYS[i], index);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("city", row[0]);
        result.put("life", life);
        return result;
    }
}
