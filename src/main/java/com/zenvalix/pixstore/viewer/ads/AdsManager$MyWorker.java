package com.zenvalix.pixstore.viewer.ads;

import work.WorkData;
import work.SuccessResult;
import work.WorkResult;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Returns success with empty output on every run. It is enqueued once per message that carries
 * data.
 */
public class AdsManager$MyWorker extends Worker {
    public AdsManager$MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public WorkResult doWork() {
        return new SuccessResult(WorkData.EMPTY);
    }
}
