/*
 * Four load states: LOADING, REFRESHING, COMPLETE and ERROR.
 */
package app.note.state

enum class LoadState {
    LOADING,
    REFRESHING,
    COMPLETE,
    ERROR;

    fun describe(tag:String){
    }
}
