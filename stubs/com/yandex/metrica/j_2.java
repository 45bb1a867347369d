// Stand-in for the analytics SDK's job task.
package com.yandex.metrica;

import android.app.job.JobParameters;

public class j_2 implements Runnable {
    public j_2(ConfigurationJobService service, JobParameters params) {
    }

    @Override
    public void run() {
    }
}
