/*
 * Observer whose type picks its job. Type 0 treats the target as a CanSendState mediator and
 * recomputes its phone flag from new text. Any other type treats the target as a MessagingPlugin
 * and sends the refreshed token string over its channel as "Messaging#onTokenRefresh".
 */
package contact;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;

import contact.ContactFormViewModel.CanSendState;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import te.MessagingPlugin;

import kotlin.text.StringsKt;

public final class ValueCallback implements Observer {

    public final int type;
    public final Object target;

    public ValueCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object p) {
        switch (type) {
            case 0 -> {
                MediatorLiveData<CanSendState> target = (MediatorLiveData<CanSendState>)this.target;
                String it = (String)p;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                CanSendState canSendState = target.getValue();
                CanSendState canSend = null;
                // With no current state the mediator is set to null, so it must be seeded first.
                if (canSendState != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    String trim = StringsKt.trim(it).toString();
                    Intrinsics.checkNotNullParameter(trim, "<this>");
                    // Mask 11 (1+2+8) keeps hasSentContactForm, isNameValid and isEmailValid. The
                    // phone is valid only when the trimmed text is non-blank and the whole of it
                    // matches Android's Patterns.PHONE, so padding around a number does not make
                    // it fail.
                    canSend = CanSendState.copy(
                        canSendState,
                        false,
                        false,
                        !StringsKt.isBlank(trim) && Patterns.PHONE.matcher(trim).matches(),
                        false,
                        11
                    );
                }
                target.setValue(canSend);
            }
            default -> {
                final MessagingPlugin target = (MessagingPlugin)this.target;
                final String token = (String)p;
                target.channel.invokeMethod("Messaging#onTokenRefresh", token, null);
            }
        }
    }
}
