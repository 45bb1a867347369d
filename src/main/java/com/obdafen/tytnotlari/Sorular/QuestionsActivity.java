/*
 * Shows the questions of one set within a category and lets the user bookmark them. onCreate loads
 * the saved bookmark list from the "Tarih" preferences under "QUESTİONS" and reads "category" and
 * "setNo" (default 1) from the intent. It then shows a loading dialog and registers a value
 * listener on SETS/<category>/questions, limited to children whose "setNo" equals the set number.
 * QuestionSetListener receives the result through an InstallationStore. onPause writes the
 * bookmark list back, so BookmarkActivity later reads the current list.
 */
package com.obdafen.tytnotlari.Sorular;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utilities.Validation;
import utilities.PathUtils;

import com.obdafen.tytnotlari.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import snapshot.NumberNode;
import snapshot.PriorityConstants;
import snapshot.LeafNode;
import snapshot.StringNode;

import java.util.ArrayList;
import java.util.List;

import callbacks.QuestionSetListener;

import database.DatabaseRef;
import database.DatabaseInstance;
import database.Query;

import helpers.QuestionListType;
import helpers.BookmarkClickListener;

import app.install.InstallationStore;

import queries.PathQuery;
import queries.QueryParams;

import core.QueryPath;
import core.ValueListener;
import core.QuerySpec;

public class QuestionsActivity extends AppCompatActivity {

    public TextView questionView;
    public Button actionButton;
    public LinearLayout container;
    public static final int defaultValue = 0;
    public ArrayList items;
    public final DatabaseRef repository = DatabaseInstance.getInstance().getRoot();
    public int position = 0;
    public String category;
    public int setNumber;
    public Dialog loadingDialog;
    public FloatingActionButton floatingButton;
    public List savedQuestions;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Gson gson;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_questions);
        setSupportActionBar(findViewById(R.id.toolbar));
        this.questionView = findViewById(R.id.questionView);
        this.floatingButton = findViewById(R.id.floatingActionButton);
        this.container = findViewById(R.id.container);
        this.actionButton = findViewById(R.id.nextButton);
        this.preferences = getSharedPreferences("Tarih", MODE_PRIVATE);
        this.preferencesEditor = this.preferences.edit();
        this.gson = new Gson();
        // Decoded the same way as in BookmarkActivity: an absent key gives null from Gson,
        // replaced with an empty list below.
        this.savedQuestions = this.gson.fromJson(this.preferences.getString("QUESTİONS", ""), new QuestionListType(this).getType());
        if (this.savedQuestions == null)
            this.savedQuestions = new ArrayList<>();
        this.floatingButton.setOnClickListener(new BookmarkClickListener(this));
        this.category = getIntent().getStringExtra("category");
        this.setNumber = getIntent().getIntExtra("setNo", 1);
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.progress_bar_layout);
        this.loadingDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background));
        this.loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.loadingDialog.setCancelable(false);
        // items starts empty for each creation of the activity.
        this.items = new ArrayList<>();
        this.loadingDialog.show();

        // Questions of this set: ordered by "setNo", limited to the selected set number
        Query query = this.repository.child("SETS").child(this.category).child("questions");
        // The steps below order by the "setNo" child and then set the start and end bounds to the
        // same number, so only children whose setNo equals setNumber match.
        PathUtils.validatePath("setNo");
        QueryPath orderPath = new QueryPath("setNo");
        // Rejects an empty child path before it is used as the ordering index.
        if (orderPath.end + 0 == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        StringNode index = new StringNode(orderPath);
        // The index is set on a copy of the base params; each later stage also works on a copy(),
        // and only the final endParams builds the filtered query.
        QueryParams orderedParams = query.params.copy();
        orderedParams.index = index;
        Validation.checkWithMessage("Validation of queries failed.", orderedParams.isValid());
        // setNumber is widened to double for the number nodes. For example, set 3 gives a start
        // and an end of 3.0.
        double value = this.setNumber;
        // These checks run on the freshly ordered params, so any start or end bound already on the
        // base query makes them throw.
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.hasEnd()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        PriorityConstants priority = PriorityConstants.INSTANCE;
        NumberNode startNode = new NumberNode(value, priority);
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        Validation.check(true);
        Validation.check(!((Object) startNode instanceof LeafNode));
        QueryParams startParams = orderedParams.copy();
        startParams.startValue = startNode;
        // startName is cleared, and endName below too, so each bound carries only the number.
        startParams.startName = null;
        Query.validateEndpoints(startParams);
        Query.validateLimit(startParams);
        Validation.check(startParams.isValid());
        Validation.checkWithMessage("Validation of queries failed.", startParams.isValid());
        NumberNode endNode = new NumberNode(value, priority);
        if (startParams.hasEnd()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        Validation.check(true);
        Validation.check(!((Object) endNode instanceof LeafNode));
        QueryParams endParams = startParams.copy();
        endParams.endValue = endNode;
        endParams.endName = null;
        Query.validateEndpoints(endParams);
        Query.validateLimit(endParams);
        Validation.check(endParams.isValid());
        QuerySpec repo = query.repo;
        QueryPath path = query.path;
        // The filtered query keeps the original repo and path and carries endParams with the index
        // and both bounds.
        Query filteredQuery = new Query(repo, path, endParams, true);
        QuestionSetListener callback = new QuestionSetListener(this, 14);
        // The same registration pattern as CategoriesActivity: the callback is wrapped together
        // with the filtered query, and PathQuery describes the same path and filter.
        filteredQuery.addEventRegistration(new ValueListener(repo, new InstallationStore(filteredQuery, callback, 16), new PathQuery(path, endParams)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The list decoded in onCreate is written back whole under the same key BookmarkActivity
        // reads; commit blocks until it is stored.
        String json = this.gson.toJson(this.savedQuestions);
        this.preferencesEditor.putString("QUESTİONS", json);
        this.preferencesEditor.commit();
    }
}
