// Stand-in for a shared_preferences_android channel handler (not served): kind 8 setEncodedStringList.
package f2;

import le.b_2.MessageHandler;
import le.b_2.Reply;
import xe.b_2;

public final class c_2 implements MessageHandler<Object> {
    public final int kind;
    public final b_2.SharedPreferencesApi api;

    public c_2(int kind, b_2.SharedPreferencesApi api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, Reply<Object> reply) {
        reply.reply(b_2.wrap(args -> api.setEncodedStringList((String) args.get(0), (String) args.get(1)), message));
    }
}
