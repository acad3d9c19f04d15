// Stand-in for Firebase Installations' CrossProcessLock: a lock shared between the app's processes.
package com.google.firebase.installations;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * An exclusive lock on a file in the app's files folder, so only one process at a time reads or
 * writes the installation entry.
 */
public final class CrossProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Blocks until the lock is free; null when the lock file cannot be opened. */
    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        try {
            // The lock file name is fixed here, where the real acquire takes the name as an
            // argument.
            channel = new RandomAccessFile(new File(context.getFilesDir(), "installations.lock"), "rw").getChannel();
            return new CrossProcessLock(channel, channel.lock());
        } catch (IOException | Error e) {
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException ignored) {
                // The lock was never taken.
            }
            return null;
        }
    }

    public void releaseAndClose() {
        try {
            this.lock.release();
            this.channel.close();
        } catch (IOException ignored) {
            // Closing the channel frees the lock in any case.
        }
    }
}
