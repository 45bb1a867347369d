/*
 * Captures List<QuestionModel> as a generic type for Gson; the activity argument is ignored.
 */
package helpers;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class QuestionListType extends TypeToken<List<QuestionModel>> {
    public QuestionListType(Activity activity) {
    }
}
