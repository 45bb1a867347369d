/*
 * Shows the category list read from the "Categories" node under the database root. onCreate builds
 * a loading dialog that can't be cancelled and an empty list shared with ContentAdapter. It shows
 * the dialog and then registers a value listener on the query. The listener's InstallationStore is
 * built with this activity and the adapter. The Up arrow finishes the activity.
 */
package com.obdafen.tytnotlari.Sorular;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.install.InstallationStore;

import com.obdafen.tytnotlari.R;

import java.util.ArrayList;

import app.lesson.adapter.ContentAdapter;

import database.DatabaseRef;
import database.DatabaseInstance;
import database.Query;

import core.QueryPath;
import core.ValueListener;
import core.QuerySpec;

import queries.PathQuery;
import queries.QueryParams;

public class CategoriesActivity extends AppCompatActivity {

    /**
     * Taken from the shared database instance when the activity object is constructed, before
     * onCreate runs.
     */
    public final DatabaseRef repository = DatabaseInstance.getInstance().getRoot();
    /**
     * The adapter is given this same list instance, so it must stay the one created in onCreate
     * for the adapter to see entries added to it.
     */
    public ArrayList categories;
    public RecyclerView categoryList;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_categories);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Kategoriler");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.progress_bar_layout);
        this.loadingDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background));
        // WRAP_CONTENT sizes the dialog to the progress layout.
        this.loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps can't close the dialog, so it stays on screen until code
        // dismisses it.
        this.loadingDialog.setCancelable(false);
        this.categoryList = findViewById(R.id.categoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.categoryList.setLayoutManager(linearLayoutManager);
        this.categories = new ArrayList<>();
        ContentAdapter contentAdapter = new ContentAdapter(this.categories);
        this.categoryList.setAdapter(contentAdapter);

        // The dialog is shown before the listener is registered, so it covers the wait for the
        // first result.
        this.loadingDialog.show();
        // Single-value read of "Categories": the listener is wrapped and registered on the query
        Query query = this.repository.child("Categories");
        InstallationStore listener = new InstallationStore(this, contentAdapter, 8);
        // The inner store holds this activity and the adapter; the outer one holds the query plus
        // the inner store and is what the ValueListener receives.
        InstallationStore wrapper = new InstallationStore(query, listener, 16);
        QueryPath path = query.path;
        QueryParams params = query.params;
        // Built from the query's own path and params, so the registration covers the whole
        // "Categories" node with no filter.
        PathQuery spec = new PathQuery(path, params);
        QuerySpec repo = query.repo;
        query.addEventRegistration(new ValueListener(repo, wrapper, spec));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the Up arrow enabled above.
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
