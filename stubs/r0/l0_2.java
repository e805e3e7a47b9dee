// Stand-in for a shared_preferences_android channel handler (not served): kind 10 setDouble.
package r0;

import le.b_2.MessageHandler;
import le.b_2.Reply;
import xe.b_2;

public final class l0_2 implements MessageHandler<Object> {
    public final int kind;
    public final b_2.SharedPreferencesApi api;

    public l0_2(int kind, b_2.SharedPreferencesApi api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, Reply<Object> reply) {
        reply.reply(b_2.wrap(args -> api.setDouble((String) args.get(0), (Double) args.get(1)), message));
    }
}
