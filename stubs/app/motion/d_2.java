// Stands in for constraintlayout's MotionLayout with its TransitionListener as R8 left it in the app: two callbacks without arguments.
package app.motion;

public final class d_2 {
    public interface c_2 {
        void a();

        void b();
    }
}
