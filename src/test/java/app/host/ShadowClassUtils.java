/*
 * Replaces ARouter's class lookup on the host with a scan of the test class path: every class-path
 * directory matching the package contributes the names of the .class files directly inside it.
 * Subpackages are not searched.
 */
package app.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            // listFiles returns null when the path is not a readable directory, so that entry is
            // skipped.
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            if (files == null) continue;
            // Every ".class" occurrence is removed, so a file named A$1.class becomes
            // packageName.A$1; nested and anonymous classes are listed too.
            for (File f : files) if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
        }
        return names;
    }
}
