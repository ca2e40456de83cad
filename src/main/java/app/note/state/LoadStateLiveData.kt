/*
 * LiveData of LoadState with setValue widened to public; like LiveData.setValue, it must run on
 * the main thread.
 */
package app.note.state

import androidx.lifecycle.LiveData

class LoadStateLiveData : LiveData<LoadState>() {

    public override fun setValue(value: LoadState?) {
        super.setValue(value)
    }

}
