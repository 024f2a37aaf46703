/*
 * Dialog fragment that fills one TextView with a fixed plain-text list of the map, routing, icon,
 * font and guide sources the app credits. While started, it shows the host's action bar titled
 * "Credits", and it hides the bar again when stopped.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class CreditsFragment extends DialogFragment {

    public CreditsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the privacy policy layout, so onViewCreated relies on that layout having a
        // TextView with id textView.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A triple break after the title and a double break after each entry put every source in
        // its own paragraph.
        TextView txt = view.findViewById(R.id.textView);
        final String sep = "\n";
        txt.setText(
                "Doha Offline Map Credits " + sep + sep + sep +
                "Open Street Maps (https://www.openstreetmap.org/)" + sep + sep +
                "Open Street Maps Contributors" + sep + sep +
                "Graphhopper (https://www.graphhopper.com/)" + sep + sep +
                "mapsforge (https://github.com/mapsforge/mapsforge)" + sep + sep +
                "MAKI icons (https://labs.mapbox.com/maki-icons/)" + sep + sep +
                "Google icons (https://fonts.google.com/icons)" + sep + sep +
                "Google fonts (https://fonts.google.com)" + sep + sep +
                "Wikivoyage guides (https://www.wikivoyage.org/)" + sep + sep +
                "Wikivoyage English editors (https://en.wikivoyage.org/wiki/Special:RecentChanges)" + sep + sep);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Credits");
    }

    @Override
    public void onStop() {
        // Hides the bar when the fragment leaves the started state, undoing the show in onStart.
        super.onStop();
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
    }
}
