/*
 * Hosts the notes screen. On creation it asks a HouseListPresenter for the user's houses, and the
 * presenter answers through showHouses, which decides which fragment fills R.id.container. Both
 * branches write to the SessionStore singleton before swapping the fragment: one stores the whole
 * list, the other the chosen house.
 */
package com.dravibex.chungcu.home.note.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.util.ArrayList;

public class NoteActivity extends AppCompatActivity implements HouseListPresenter.HouseListView {

    private HouseListPresenter presenter;

    @Override
    public void showHouses(ArrayList<ApartModel> list) {
        // With exactly one house, its notes show at once. Zero houses or several houses open the
        // picker.
        if (list.size() != 1) {
            // The list goes into the shared session before the picker fragment replaces the
            // container.
            SessionStore.getInstance().setApartList(list);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, NoteHouseListFragment.newInstance().setShowAnimation(true)).commitAllowingStateLoss();
        } else {
            // The only house becomes the selected one before NoteFragment is shown, with no picker
            // step.
            SessionStore.getInstance().setSelectedApart(list.get(0));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, NoteFragment.newInstance().setShowAnimation(false)).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);

        // The activity is both the context and the view, so loadHouses reports back through
        // showHouses.
        presenter = new HouseListPresenter(this);
        presenter.attachView(this);

        presenter.loadHouses();
    }
}
