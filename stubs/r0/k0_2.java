// Stand-in for a shared_preferences_android channel handler (not served): kind 9 setInt.
package r0;

import le.b_2.MessageHandler;
import le.b_2.Reply;
import xe.b_2;

public final class k0_2 implements MessageHandler<Object> {
    public final int kind;
    public final b_2.SharedPreferencesApi api;

    public k0_2(int kind, b_2.SharedPreferencesApi api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, Reply<Object> reply) {
        // The Dart side sends small ints as Integer, large ones as Long.
        reply.reply(b_2.wrap(args -> api.setInt((String) args.get(0), ((Number) args.get(1)).longValue()), message));
    }
}
