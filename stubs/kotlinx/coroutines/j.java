// Stand-in for a hidden-name class of kotlinx-coroutines: hands on to the real IO dispatcher for background work.
package kotlinx.coroutines;

public final class j {

    public static CoroutineDispatcher twohundredtwentysixqpncf() {
        return Dispatchers.getIO();
    }
}
