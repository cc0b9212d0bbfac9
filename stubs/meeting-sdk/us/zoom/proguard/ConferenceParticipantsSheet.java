// Stand-in for a piece of the meeting SDK that is not served: the bottom sheet that lists a phone conference's participants.
package us.zoom.proguard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ConferenceParticipantsSheet extends BottomSheetDialog {

    private final PbxCallBean callBean;
    private final List<PhoneProtos.ConferenceParticipantProto> participants = new ArrayList<>();
    private ColorStateList backgroundTint;

    public ConferenceParticipantsSheet(Context context, PbxCallBean callBean) {
        super(context);
        this.callBean = callBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(getContext());
        List<String> names = new ArrayList<>();
        for (PhoneProtos.ConferenceParticipantProto participant : participants) {
            names.add(participant.getDisplayName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        if (backgroundTint != null) {
            list.setBackgroundTintList(backgroundTint);
        }
        setContentView(list);
    }

    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }

    public void setInitialState(int state) {
        getBehavior().setState(state);
    }

    public void setBackgroundTintList(ColorStateList tint) {
        backgroundTint = tint;
    }

    public void setParticipants(List<PhoneProtos.ConferenceParticipantProto> list) {
        participants.clear();
        if (list != null) {
            participants.addAll(list);
        }
    }
}
