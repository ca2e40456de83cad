/*
 * Assembles an Android StateListDrawable from drawables paired with sets of view states, written
 * with the State enum instead of raw attribute ids. The pairs are kept in insertion order, and
 * build() hands them to the drawable in that same order. Callers must therefore add the most
 * specific states first and a fallback with no states last.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;

public class StateListBuilder implements DrawableSpec {


    /**
     * stateSets and drawables are parallel lists: index i of each forms one entry. addState is the
     * only method that appends to them, so their sizes stay equal.
     */
    private ArrayList<State[]> stateSets = new ArrayList<>();
    private ArrayList<Drawable> drawables = new ArrayList<>();

    /**
     * The first pair is added at construction, so a built drawable always has at least one entry.
     */
    private StateListBuilder(Drawable drawable, State... states) {
        addState(drawable, states);
    }

    public static StateListBuilder of(Drawable drawable, State... states) {
        return new StateListBuilder(drawable, states);
    }

    /**
     * Passing no states gives an entry that matches any state, which serves as the default.
     */
    public StateListBuilder addState(Drawable drawable, State... states) {
        drawables.add(drawable);
        stateSets.add(states);
        return this;
    }

    /**
     * StateListDrawable picks the first entry whose states all match, so a later entry is reached
     * only when every earlier one fails.
     */
    public Drawable build() {
        StateListDrawable drawable = new StateListDrawable();
        for (int i = 0, size = drawables.size(); i < size; i++) {
            drawable.addState(toStateArray(stateSets.get(i)), drawables.get(i));
        }
        return drawable;
    }

    /**
     * Maps each enum to its stateCode; for example, {PRESSED} becomes
     * {android.R.attr.state_pressed} and {UN_ENABLED} becomes {-android.R.attr.state_enabled}.
     */
    private int[] toStateArray(State[] sets) {
        int[] states = new int[sets.length];
        for (int i = 0, size = sets.length; i < size; i++) {
            states[i] = sets[i].stateCode;
        }
        return states;
    }

    /**
     * Each framework state comes in a pair. The plain constant requires the state, and the UN_
     * form uses the negated id, which StateListDrawable reads as requiring the state to be absent.
     */
    public enum State {
        ABOVE_ANCHOR(
                android.R.attr.state_above_anchor
        ),
        UN_ABOVE_ANCHOR(
                -android.R.attr.state_above_anchor
        ),
        ACCELERATED(
                android.R.attr.state_accelerated
        ),
        UN_ACCELERATED(
                -android.R.attr.state_accelerated
        ),
        ACTIVATED(
                android.R.attr.state_activated
        ),
        UN_ACTIVATED(
                -android.R.attr.state_activated
        ),
        ACTIVE(
                android.R.attr.state_active
        ),
        UN_ACTIVE(
                -android.R.attr.state_active
        ),
        CHECKABLE(
                android.R.attr.state_checkable
        ),
        UN_CHECKABLE(
                -android.R.attr.state_checkable
        ),
        CHECKED(
                android.R.attr.state_checked
        ),
        UN_CHECKED(
                -android.R.attr.state_checked
        ),
        DRAG_CAN_ACCEPT(
                android.R.attr.state_drag_can_accept
        ),
        UN_DRAG_CAN_ACCEPT(
                -android.R.attr.state_drag_can_accept
        ),
        DRAG_HOVERED(
                android.R.attr.state_drag_hovered
        ),
        UN_DRAG_HOVERED(
                -android.R.attr.state_drag_hovered
        ),
        EMPTY(
                android.R.attr.state_empty
        ),
        UN_EMPTY(
                -android.R.attr.state_empty
        ),
        ENABLED(
                android.R.attr.state_enabled
        ),
        UN_ENABLED(
                -android.R.attr.state_enabled
        ),
        EXPANDED(
                android.R.attr.state_expanded
        ),
        UN_EXPANDED(
                -android.R.attr.state_expanded
        ),
        FIRST(
                android.R.attr.state_first
        ),
        UN_FIRST(
                -android.R.attr.state_first
        ),
        FOCUSED(
                android.R.attr.state_focused
        ),
        UN_FOCUSED(
                -android.R.attr.state_focused
        ),
        HOVERED(
                android.R.attr.state_hovered
        ),
        UN_HOVERED(
                -android.R.attr.state_hovered
        ),
        LAST(
                android.R.attr.state_last
        ),
        UN_LAST(
                -android.R.attr.state_last
        ),
        LONG_PRESSABLE(
                android.R.attr.state_long_pressable
        ),
        UN_LONG_PRESSABLE(
                -android.R.attr.state_long_pressable
        ),
        MIDDLE(
                android.R.attr.state_middle
        ),
        UN_MIDDLE(
                -android.R.attr.state_middle
        ),
        MULTILINE(
                android.R.attr.state_multiline
        ),
        UN_MULTILINE(
                -android.R.attr.state_multiline
        ),
        PRESSED(
                android.R.attr.state_pressed
        ),
        UN_PRESSED(
                -android.R.attr.state_pressed
        ),
        SELECTED(
                android.R.attr.state_selected
        ),
        UN_SELECTED(
                -android.R.attr.state_selected
        ),
        SINGLE(
                android.R.attr.state_single
        ),
        UN_SINGLE(
                -android.R.attr.state_single
        ),
        WINDOW_FOCUSED(
                android.R.attr.state_window_focused
        ),
        UN_WINDOW_FOCUSED(
                -android.R.attr.state_window_focused
        );
        /**
         * The attribute id, negated for the UN_ constants.
         */
        private int stateCode;

        State(int code) {
            stateCode = code;
        }
    }
}
