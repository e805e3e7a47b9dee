// Stands in for the enum verifier that protobuf-lite's generated code gives FlagConfig's kind field.
package app.config;

import com.google.protobuf.Internal;

public final class KindVerifier implements Internal.EnumVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public boolean isInRange(int number) {
        return androidx.recyclerview.widget.d_2.b(number) != 0;
    }
}
