/*
 * Deletes a single file, or a whole directory tree depth first, using java.io.File. Each method
 * reports the outcome as a boolean.
 */
package app.link.media;

import java.io.File;

public class FileUtils {
    /**
     * @param filePath 文件的绝对路径
     * @return 是否删除成功
     */
    public final boolean deleteFile(String filePath) {
        File f = new File(filePath);
        // The checks short-circuit, so a missing path or a directory returns false without delete
        // being called.
        return f.exists() && f.isFile() && f.delete();
    }

    /**
     * @param dirPath 目录的绝对路径，例如：/storage/emulated/0/DCIM/Camera。
     * @return 是否删除成功
     */
    public boolean deleteDirectory(String dirPath) {
        boolean flag = false;
        //如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // An empty directory keeps flag true through the loop and goes straight to deletion.
        flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // null when the directory cannot be listed (no permission, an I/O error)
        if (files == null) return false;
        // Stops at the first child that cannot be deleted, leaving the remaining children and this
        // directory in place.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }
}
