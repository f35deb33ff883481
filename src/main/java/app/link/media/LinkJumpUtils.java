/*
 * Turns text carrying tags of the form [jump=N ext=E colorType=C]label[/jump] into a
 * SpannableStringBuilder whose labels are tinted and clickable. The three tag extractors each
 * rescan the input with one shared pattern and key their maps by the index N. buildLinkText joins
 * them, replacing each whole tag with its label span. A click routes by the ext code, either to an
 * in-app ARouter path or, for agreement types on API-level screens, to a per-package agreement URL
 * in a browser chooser. The nested enum maps ext codes to jump kinds.
 */
package app.link.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.base_.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 跳转工具类
 */
public class LinkJumpUtils {

    /**
     * Group 1 is the index, 2 the ext type code, 3 the colour type, and 4 the visible label; the
     * lazy label match stops at the first closing tag. Example: "[jump=1 ext=7
     * colorType=0]Terms[/jump]" gives 1, 7, 0 and Terms.
     */
    public static final Pattern JUMP_PATTERN = Pattern.compile("\\[jump=(\\d+?) ext=(\\d+?) colorType=(\\d+?)\\](.*?)\\[/jump]");

    /**
     * 用浏览器打开
     */
    public static void openInBrowser(Context ctx, String url) {
        Intent browse = new Intent();
        // This action string equals Intent.ACTION_VIEW. A null url leaves the data null, and the
        // toast branch runs.
        browse.setAction("android.intent.action.VIEW");
        browse.setData(url == null ? null : Uri.parse(url));
        // resolveActivity returns null when nothing handles VIEW for this Uri. Calling
        // startActivity in that case would throw, so a toast is shown instead, as for no URL.
        if (url != null && browse.resolveActivity(ctx.getPackageManager()) != null) {
            // Logs the class name of the activity that would handle the VIEW intent.
            LoggerHelper.e("kiran = " + browse.resolveActivity(ctx.getPackageManager()).getClassName());
            // The chooser makes the system ask which browser to use rather than going straight to
            // a default.
            ctx.startActivity(Intent.createChooser(browse, "请选择浏览器"));
        } else {
            Toast.makeText(ctx, "链接错误或无浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取跳转整体标签
     *
     * @param jumpText 跳转字符串
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> getJumpTags(String jumpText) {
        // Input that StringUtils treats as empty returns null rather than an empty map. Other text
        // gives a map, which is empty when no tag matches.
        if (StringUtils.isEmpty(jumpText)) {
            return null;
        }

        Matcher matcher = JUMP_PATTERN.matcher(jumpText);
        HashMap<Integer, String> tags = new HashMap<>();
        while (matcher.find()) {

            //序号
            int index = Integer.parseInt(matcher.group(1));
            //整体标签
            String wholeTag = matcher.group(0);
            // A repeated index overwrites the earlier entry, so only the last tag with that index
            // is kept. Integer.parseInt throws for a digit run beyond int range.
            tags.put(index, wholeTag);
        }
        return tags;
    }

    /**
     * 生成跳转文本字符串
     *
     * @param ctx      上下文
     * @param jumpText 跳转字符串
     * @param isApiLevel 是否在api级界面跳转
     */
    public static SpannableStringBuilder buildLinkText(final Context ctx, String jumpText, boolean isApiLevel) {
        //空白文本
        if (StringUtils.isEmpty(jumpText)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder fullString = new SpannableStringBuilder(jumpText);
        // Text without any tag is returned unchanged, already wrapped as a span builder.
        if (containsJumpTag(jumpText)) {
            Map<Integer, String> jumpMap = getJumpTexts(jumpText);
            final Map<Integer, String> jumpWholeMap = getJumpTags(jumpText);
            Map<Integer, String> jumpExtMap = getJumpExtIds(jumpText);
            LoggerHelper.e("jumpMap:" + JsonUtils.toJson(jumpMap));
            LoggerHelper.e("jumpWholeMap:" + JsonUtils.toJson(jumpWholeMap));
            LoggerHelper.e("jumpExtMap:" + JsonUtils.toJson(jumpExtMap));
            // Looping over the ext map's keys reaches every tag, because all three maps come from
            // the same matches and share keys.
            for (final Integer index : jumpExtMap.keySet()) {
                SpannableStringBuilder str = new SpannableStringBuilder(jumpMap.get(index));
                str.setSpan(createJumpSpan(index, ctx, Integer.parseInt(jumpExtMap.get(index)), isApiLevel), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Each pass looks up the whole tag's first occurrence in the current text and
                // swaps it for the span-carrying label. Example: "See [jump=1 ext=7
                // colorType=0]Terms[/jump]." becomes "See Terms." with "Terms" clickable.
                fullString = fullString.replace(fullString.toString().indexOf(jumpWholeMap.get(index)), fullString.toString().indexOf(jumpWholeMap.get(index)) + jumpWholeMap.get(index).length(), str);
            }
        }
        return fullString;
    }


    /**
     * 获取带跳转超链接文本
     *
     * @param jumpText 跳转原字符串
     * @return 键值对
     */
    public static HashMap<Integer, String> getJumpTexts(String jumpText) {
        if (StringUtils.isEmpty(jumpText)) {
            return null;
        }

        Matcher matcher = JUMP_PATTERN.matcher(jumpText);
        HashMap<Integer, String> texts = new HashMap<>();
        while (matcher.find()) {

            //序号
            int index = Integer.parseInt(matcher.group(1));
            //标签内容
            String text = matcher.group(4);
            // Group 4 is the label shown in place of the tag; for a duplicate index, the last one
            // wins.
            texts.put(index, text);
        }
        return texts;
    }

    /**
     * 创建可跳转Span
     *
     * @param index      当前序号
     * @param ctx        上下文
     * @param jumpType   类型
     * @param isApiLevel 是否在api级界面跳转
     * @return ClickableSpan实体
     */
    public static ClickableSpan createJumpSpan(final int index, final Context ctx,
                                               final int jumpType, final boolean isApiLevel) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // An ext code with no matching enum constant gives null, and the click does
                // nothing.
                JumpType type = JumpType.fromCode(jumpType);

                if (type != null) {
                    switch (type) {
                        case INFO:

                            ARouter.getInstance()
                                    .build("/app/edit_user_info_activity")
                                    .navigation();
                            break;
                        // The five agreement types share one branch. On API-level screens the
                        // per-package URL opens in a browser; otherwise the in-app article route
                        // receives the raw jump type.
                        case CHILD_PACT:
                        case THREED_SDK_MANIFEST:
                        case USER_INFO_MANIFEST:

                        case PRO_PACT:
                        case USER_PACT:

                            if (isApiLevel) {
                                LinkJumpUtils.openInBrowser(ctx, getAgreementUrl(jumpType));
                            } else {
                                ARouter.getInstance()
                                        .build("/app/article")
                                        .withInt("jumpType", jumpType)
                                        .navigation();
                            }

                            break;
                        // Other known types, such as the payment or chat kinds, do nothing on
                        // click.
                        default:
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Every jump label uses the app colour with no underline, whatever colorType the
                // tag carried.
                ds.setColor(ctx.getResources().getColor(R.color.appColor));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * 获取协议链接
     * @param jumpType 跳转类型
     * @return 链接地址
     */
    public static String getAgreementUrl(int jumpType) {

        JumpType type = JumpType.fromCode(jumpType);

        String PACK_NAME = PackageHelper.getPackageName(BaseApplication.getInstance());

        AppInitializer.init(BaseApplication.getInstance());

        // A URL comes back only for the five agreement types, and only when the running package
        // matches one of the two hard-coded names. Any other case returns null, which
        // openInBrowser answers with its error toast.
        if (type != null) {
            switch (type) {

                case PRO_PACT:
                    if ("com.we.weather".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.we.weather/hb17yZGxWr79Ukv95JuMEJ.html";
                    } else if ("com.yinghua.yu".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.yinghua.yu/3wdkw8LzlR.html";
                    }
                    break;
                case USER_PACT:
                    if ("com.we.weather".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.we.weather/rVysizOYLpSr.html";
                    } else if ("com.yinghua.yu".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.yinghua.yu/64tqR1lkbrOti7k2zUQzld2pV0hWAiV47ZGc7x.html";
                    }
                    break;
                case USER_INFO_MANIFEST:
                    if ("com.we.weather".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.we.weather/FXET7R8gWP7i85KGBPoXAE1ue.html";
                    } else if ("com.yinghua.yu".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.yinghua.yu/6MTylfwLsf4v3LOHoESo3vNTGlbiaSh0ujfxQ6R.html";
                    }
                    break;
                case THREED_SDK_MANIFEST:
                    if ("com.we.weather".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.we.weather/BdUXSQhcsnAu0y.html";
                    } else if ("com.yinghua.yu".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.yinghua.yu/DM45GiCwrM.html";
                    }
                    break;
                case CHILD_PACT:
                    if ("com.we.weather".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.we.weather/m4JBCCVSqRM9FbgrXHt6ugGrH8VOGXkeF9aI.html";
                    } else if ("com.yinghua.yu".equals(PACK_NAME)) {
                        return "https://agreements.example/data/com.yinghua.yu/UIYn3CZE6MilhsIG5SWGBIufFHfNLkv.html";
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * 是否包含有跳转标签
     *
     * @param jumpText 跳转原字符串
     * @return 包含为true,否则false
     */
    public static boolean containsJumpTag(String jumpText) {
        // True as soon as one tag matches anywhere. The text must not be null, since
        // Pattern.matcher throws on null.
        return JUMP_PATTERN.matcher(jumpText).find();
    }

    /**
     * 生成带跳转Span文本段
     *
     * @param ctx        上下文
     * @param jumpText   跳转字符串
     * @param isApiLevel 是否在API级文本跳转
     * @return Span实体
     */
    public static SpannableStringBuilder createLinkText(Context ctx, String jumpText, boolean isApiLevel) {
        // A second public name for buildLinkText, with identical results.
        return buildLinkText(ctx, jumpText, isApiLevel);
    }

    /**
     * 获取跳转拓展跳转编号
     *
     * @param jumpText 跳转字符串
     */
    public static HashMap<Integer, String> getJumpExtIds(String jumpText) {
        if (StringUtils.isEmpty(jumpText)) {
            return null;
        }

        Matcher matcher = JUMP_PATTERN.matcher(jumpText);
        HashMap<Integer, String> ids = new HashMap<>();
        while (matcher.find()) {

            //序号
            int index = Integer.parseInt(matcher.group(1));
            //扩展ID
            String extId = matcher.group(2);
            // The ext code stays a string here; buildLinkText parses it to an int when it creates
            // the click span.
            ids.put(index, extId);
        }
        return ids;
    }

    /**
     * 跳转类型
     * 0 不跳转
     * 1 内部WEBVIEW跳转
     * 2 外部浏览器跳转
     * 3 个人资料页
     * 4 VIP充值页
     * 5 金币充值页
     * 6 商城详情页
     * 7 用户协议
     * 8 隐私政策
     * 9 聊天页
     * 10 圈子详情页
     */
    public enum JumpType {

        //不跳转
        NO_JUMP(0, "不跳转"),

        //内部webview跳转
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),

        //外部浏览器跳转
        OUTER_WEBVIEW(2, "外部浏览器跳转"),

        //个人资料
        INFO(3, "个人资料页"),

        //VIP充值页
        VIP_PAY(4, "VIP充值页"),

        //金币充值页
        COIN_PAY(5, "金币充值页"),

        //商城详情页
        MALL_DETAIL(6, "商城详情页"),

        //用户协议
        USER_PACT(7, "用户协议"),

        //隐私政策
        PRO_PACT(8, "隐私政策"),

        //聊天页
        CHAT(9, "聊天页"),

        //圈子详情页
        CIRCLE(10, "圈子详情页"),

        //个人信息清单
        USER_INFO_MANIFEST(11, "个人信息清单"),

        //第三方信息共享清单及SDK目录
        THREED_SDK_MANIFEST(12, "第三方信息共享清单及SDK目录"),

        //儿童隐私政策
        CHILD_PACT(13, "儿童隐私政策");


        /**
         * The code is what fromCode matches against, and it equals the ext number written in a
         * tag.
         */
        public int code;
        public String label;

        JumpType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * Linear search over every constant. An unmatched code returns null, which both callers in
         * this class treat as no action.
         */
        public static JumpType fromCode(int code) {
            for (JumpType type : values()) {
                if (code == type.code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }
    }


}
