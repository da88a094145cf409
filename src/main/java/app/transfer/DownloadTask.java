package app.transfer;

import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.HashUtil;
import app.download.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One transfer of a file between the local cache and the storage: a download into, or an upload
 * from, getLocalFile(). A task ends either way through fail(error) or finish(cause): FINISHED with
 * no error, FAILED with one. It is done when its state is FINISHED or FAILED, and it succeeded when
 * it is done without an error.
 */
public interface DownloadTask {

    String getKey();

    DownloadState getState();

    Throwable getError();

    File getLocalFile();

    Function1<Double, Unit> getOnProgress();

    Function1<DownloadTask, Unit> getOnComplete();

    Function1<DownloadState, Unit> getOnStateChanged();

    void start();

    void cancel();

    void finish(Throwable cause);

    void fail(Throwable error);

    default boolean isDone() {
        return getState().isDone();
    }

    /** Done, so it will not run again unless started anew. */
    default boolean isTerminal() {
        return isDone();
    }

    default boolean isFinished() {
        return isDone();
    }

    default boolean isSuccess() {
        return isDone() && getError() == null;
    }

    default boolean isDownloaded() {
        return isSuccess();
    }

    default boolean isSucceeded() {
        return isSuccess();
    }

    /** Done with an error. */
    default boolean isFailed() {
        return isDone() && getError() != null;
    }

    /** Stopped before it was done. */
    default boolean isCanceled() {
        return getState().isIdle();
    }

    /**
     * The storage key part for a local file: the MD5 of its content, or of its path while it is
     * empty or unreadable.
     */
    static String keyOf(File file) {
        if (file.canRead() && file.length() > 0) {
            try (InputStream input = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    digest.update(buffer, 0, n);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                // An unreadable file falls back to its path.
            }
        }
        String key = HashUtil.INSTANCE.md5OfString(file.getAbsolutePath());
        return key == null ? String.valueOf(file.getAbsolutePath().hashCode()) : key;
    }

    static String keyFor(File file) {
        return keyOf(file);
    }

    /**
     * A file named name in the transfer cache (cacheDir/aws, cleaned with the app's caches); a
     * temp file gets the prefix "aws_upload_". Missing directories are created.
     */
    static File createFile(String name, boolean temp) {
        File dir = new File(FoundationApplication.instance.getCacheDir(), "aws");
        dir.mkdirs();
        return new File(dir, temp ? "aws_upload_" + name : name);
    }

    static File tempFile(String name, boolean temp) {
        return createFile(name, temp);
    }
}
