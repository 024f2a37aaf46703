/*
 * Dialog fragment that fills a single TextView with a hard-coded privacy statement saying the app
 * collects no data and keeps location and search data on the device. While started, it shows the
 * host's support action bar titled "Privacy Policy" and hides it on stop. Its layout, TextView
 * lookup and action-bar handling match CreditsFragment, which inflates this same layout, so a
 * layout change affects both screens.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class PrivacyPolicyFragment extends DialogFragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay public and take no parameters.
     */
    public PrivacyPolicyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain a TextView with id textView, which onViewCreated looks up and
        // fills; CreditsFragment depends on the same view.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup happens here because the view hierarchy exists only after onCreateView has
        // returned it.
        TextView txt = view.findViewById(R.id.textView);
        final String sep = "\n";
        // The whole statement is one concatenated literal set once: most headings are followed by
        // a blank line, and the summary by two. Changing the policy means editing this string,
        // since no text is loaded from resources or elsewhere.
        txt.setText(
                "Doha Offline Map Data Usage Privacy Policy" + sep +
                        "Application Privacy Statement" + sep + sep +
                        "Summary : This " +
                        "app DOES NOT COLLECT ANY DATA. This is an offline app." + sep + sep + sep +
                        "This privacy statement (“Privacy Statement”) applies to the treatment of personally " +
                        "identifiable information submitted by, or otherwise obtained from, you in connection " +
                        "with the associated application (“Application”). The Application is provided by \"Example Games\" " +
                        "(and may be provided by \"Example Games\" on behalf of a \"Example Games\" licensor or partner (“Application Partner”). By using " +
                        "or otherwise accessing the Application, you acknowledge that you accept the practices " +
                        "and policies outlined in this Privacy Statement." + sep + sep +
                        "WHAT PERSONAL INFORMATION DOES \"Example Games\" COLLECT?" + sep + sep +
                        "This application works as an offline app. This app does not send any data to a " +
                        "developer backend. All the location data collected from the app are only saved inside " +
                        "the app. Thus, \"Example Games\" does not collect any data from this application. Every data collected from user (" +
                        " your location, your places search queries) are only saved inside the application. All " +
                        "these data will be deleted when you uninstall the application." + sep + sep +
                        "APPLICATION PARTNER TREATMENT OF PERSONAL INFORMATION." + sep + sep +
                        "\"Example Games\" will not provide personal information to the applicable Application Partner." + sep + sep +
                        "WILL \"Example Games\" SHARE ANY OF THE PERSONAL INFORMATION IT RECEIVES?" + sep + sep +
                        "\"Example Games\" will not provide any personal information it receives." + sep + sep +
                        "THIRD PARTY APPLICATIONS/WEBSITES." + sep + sep +
                        "The Application will not permit you to link to other applications or websites." + sep + sep +
                        "CHANGES TO THIS PRIVACY STATEMENT." + sep + sep +
                        "\"Example Games\" may amend this Privacy Statement from time to time. Use of information we collect " +
                        "now is subject to the Privacy Statement in effect at the time such information is used. " +
                        "If we make changes in the way we use personal information, we will notify you by " +
                        "posting an announcement on our Site. Users are bound by any changes to the Privacy " +
                        "Statement when he or she uses or otherwise accesses the Application after such " +
                        "changes have been first posted." + sep + sep +
                        "QUESTIONS OR CONCERNS." + sep + sep +
                        "If you have any questions or concerns regarding privacy on our Website, please send us a detailed message at contact@examplegames.example. We will make every effort to resolve your concerns." + sep + sep +
                        "Effective Date: May 10, 2019");
    }

    @Override
    public void onStart() {
        // The host must be an AppCompatActivity with a support action bar, because of the cast;
        // the bar is shown here and hidden in onStop, so it is visible only while this fragment is
        // started.
        super.onStart();
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Privacy Policy");
    }

    @Override
    public void onStop() {
        // Hides the bar when the fragment stops, matching the show in onStart.
        super.onStop();
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
    }
}
