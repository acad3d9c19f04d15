/*
 * Holds the brush screen's views, all passed to the constructor. Besides a field per argument, the
 * constructor gives four shape rows, four shape icons and the editor view a second name each, so
 * each of these widgets answers to two names. getRoot returns the root layout.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of the brush screen: the shape rows, undo, redo and save, the editor view, the colour
 * list, the size and opacity bars and the shape spinner.
 */
public final class BrushBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout btnOption8;
    public final ConstraintLayout consBrush;
    public final ConstraintLayout btnOption5;
    public final ConstraintLayout btnOption7;
    public final ConstraintLayout btnOption6;
    public final ImageView ivOption1;
    public final ImageView btnOption1;
    public final ImageView ivBrush;
    public final ImageView ivOption2;
    public final ImageView ivOption3;
    public final ImageView btnOption4;
    public final TextView btnOption2;
    public final ImageView ivOption4;
    public final ImageView btnOption3;
    public final PhotoEditorView photoEditorView;
    public final RecyclerView rvOptions;
    public final SeekBar seekBarOpacity;
    public final SeekBar seekBarSize;
    public final Spinner spinnerShape;
    public final View bottomView;
    // The same views under the names other screens and listeners read them by.
    public final ConstraintLayout consArrow;
    public final ConstraintLayout consCircle;
    public final ConstraintLayout consLine;
    public final ConstraintLayout consSquare;
    public final ImageView ivArrow;
    public final ImageView ivCircle;
    public final ImageView ivLine;
    public final ImageView ivSquare;
    public final PhotoEditorView photoView;

    /**
     * Arguments bind by position: the five ConstraintLayouts after the root go to btnOption8,
     * consBrush, btnOption5, btnOption7 and btnOption6 in that order. btnOption2, the 13th
     * argument, is the only TextView among the option views.
     */
    public BrushBinding(ConstraintLayout rootLayout, ConstraintLayout btnOption8, ConstraintLayout consBrush, ConstraintLayout btnOption5, ConstraintLayout btnOption7, ConstraintLayout btnOption6, ImageView ivOption1, ImageView btnOption1, ImageView ivBrush, ImageView ivOption2, ImageView ivOption3, ImageView btnOption4, TextView btnOption2, ImageView ivOption4, ImageView btnOption3, PhotoEditorView photoEditorView, RecyclerView rvOptions, SeekBar seekBarOpacity, SeekBar seekBarSize, Spinner spinnerShape, View bottomView) {
        this.rootLayout = rootLayout;
        this.btnOption8 = btnOption8;
        this.consBrush = consBrush;
        this.btnOption5 = btnOption5;
        this.btnOption7 = btnOption7;
        this.btnOption6 = btnOption6;
        this.ivOption1 = ivOption1;
        this.btnOption1 = btnOption1;
        this.ivBrush = ivBrush;
        this.ivOption2 = ivOption2;
        this.ivOption3 = ivOption3;
        this.btnOption4 = btnOption4;
        this.btnOption2 = btnOption2;
        this.ivOption4 = ivOption4;
        this.btnOption3 = btnOption3;
        this.photoEditorView = photoEditorView;
        this.rvOptions = rvOptions;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarSize = seekBarSize;
        this.spinnerShape = spinnerShape;
        this.bottomView = bottomView;
        // Shape rows map out of number order: consArrow is btnOption8, consCircle is btnOption5,
        // consLine is btnOption7 and consSquare is btnOption6; consBrush has no second name.
        this.consArrow = btnOption8;
        this.consCircle = btnOption5;
        this.consLine = btnOption7;
        this.consSquare = btnOption6;
        // The icons follow their numbers: ivArrow is ivOption1, ivCircle is ivOption2, ivLine is
        // ivOption3 and ivSquare is ivOption4. btnOption1, btnOption3 and btnOption4 get no second
        // name.
        this.ivArrow = ivOption1;
        this.ivCircle = ivOption2;
        this.ivLine = ivOption3;
        this.ivSquare = ivOption4;
        // photoView and photoEditorView hold one PhotoEditorView, so calls through either act on
        // the same view.
        this.photoView = photoEditorView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
