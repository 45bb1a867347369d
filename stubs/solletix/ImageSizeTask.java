// Stand-in for the kids' ad SDK's lock image task: it does nothing.
package solletix;

import android.content.Context;
import android.os.AsyncTask;

public class ImageSizeTask extends AsyncTask<Void, Void, Void> {

    public ImageSizeTask(Context context, int[] size) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
