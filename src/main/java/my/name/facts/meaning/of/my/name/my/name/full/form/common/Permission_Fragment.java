/*
 * Fragment with no logic of its own: it only inflates the permission_fragment layout, passing
 * false so the fragment manager, not the inflater, attaches the view.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import my.name.facts.meaning.of.my.name.my.name.full.form.R;

public class Permission_Fragment extends Fragment {

    public Permission_Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.permission_fragment, container, false);
        return view;
    }
}
