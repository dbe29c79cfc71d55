/*
 * Serves as the pager's last page, where the user types a TV model and taps Send. Blank input only
 * shows a toast. Otherwise an ACTION_SENDTO intent opens a mail app addressed to the model_email
 * string, with the model placed in the subject.
 */
package com.obrofen.akaitvremote.control;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The pager's last page: mails the model of a TV that no remote page fits.
 */
public class EmailModel extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_model, container, false);
        final EditText model = view.findViewById(R.id.model);
        view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, which
                // emailModelRefusesAnEmptyModel checks with "  ".
                String text = model.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.model_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A mailto URI with ACTION_SENDTO lets only email apps answer the intent.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.model_email)));
                // The model fills the model_subject format string, so typing LEA-32V07P puts that
                // text inside the subject.
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.model_subject, text));
                startActivity(intent);
            }
        });
        return view;
    }
}
