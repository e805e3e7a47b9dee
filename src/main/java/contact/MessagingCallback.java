/*
 * Observer whose type picks its job. Type 0 treats the target as a CanSendState mediator and
 * recomputes its name flag from new text. Any other type treats the target as a MessagingPlugin
 * and forwards a RemoteMessage, turned into a map, over its channel as "Messaging#onMessage".
 */
package contact;

import kotlin.jvm.internal.Intrinsics;

import contact.ContactFormViewModel.CanSendState;

import java.util.HashMap;

import com.google.firebase.messaging.RemoteMessage;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import te.MessageConverter;
import te.MessagingPlugin;

import kotlin.text.StringsKt;

public final class MessagingCallback implements Observer {

    public final int type;
    public final Object target;

    public MessagingCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object p) {
        switch (this.type) {
            case 0 -> {
                MediatorLiveData<CanSendState> target = (MediatorLiveData<CanSendState>)this.target;
                String text = (String)p;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                CanSendState current = target.getValue();
                CanSendState canSend = null;

                // With no current state the mediator is set to null, so it must be seeded before
                // text arrives.
                if (current != null) {
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    // Mask 13 keeps hasSentContactForm, isPhoneValid and isEmailValid and replaces
                    // only isNameValid. The name is valid when its trimmed text is not blank: "
                    // Ann " counts as valid, and "   " does not.
                    canSend = CanSendState.copy(
                        current,
                        false,
                        !StringsKt.isBlank(StringsKt.trim(text).toString()),
                        false,
                        false,
                        13
                    );
                }

                target.setValue(canSend);
            }
            default -> {

                MessagingPlugin target = (MessagingPlugin)this.target;
                RemoteMessage message = (RemoteMessage)p;

                HashMap map = MessageConverter.toMap(message);
                // No result callback is passed, so any reply to the call is not handled.
                target.channel.invokeMethod("Messaging#onMessage", map, null);
            }
        }
    }
}
