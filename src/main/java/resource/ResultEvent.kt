package resource

/**
 * One step of a request: state 0 while it runs, 1 done with its result, 2 failed with the error
 * as result.
 */
class ResultEvent<T> @JvmOverloads constructor(
    @JvmField val state: Int = 0,
    @JvmField val result: T? = null,
) {
    /**
     * With the defaults, ResultEvent() prints "ResultEvent(state=0, result=null)".
     */
    override fun toString(): String = "ResultEvent(state=$state, result=$result)"
}
