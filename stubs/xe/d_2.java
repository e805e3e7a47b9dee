// Stand-in for a shared_preferences_android channel handler (not served): kind 0 setBool, kind 1 clear.
package xe;

import java.util.List;

import le.b_2.MessageHandler;
import le.b_2.Reply;

public final class d_2 implements MessageHandler<Object> {
    public final b_2.SharedPreferencesApi api;
    public final int kind;

    public d_2(b_2.SharedPreferencesApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Reply<Object> reply) {
        reply.reply(b_2.wrap(args -> kind == 0
                ? api.setBool((String) args.get(0), (Boolean) args.get(1))
                : api.clear((String) args.get(0), (List<String>) args.get(1)), message));
    }
}
