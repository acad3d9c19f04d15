/*
 * Turns clicks in the brush editing screen into editor actions, choosing one by the action number
 * fixed at construction: go back, launch a save job, undo, redo, or select one of the drawing
 * shapes. Undo and redo work on the editor's graphicManager. Its first element is a view group
 * that keeps a list of added views and a Stack of undone ones. Its container is the
 * PhotoEditorView those views are attached to. A DrawingView is undone and redone one shape at a
 * time through its own drawShapes and redoShapes stacks. Any other view is removed or re-added
 * whole.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.activity.BrushActivity;

import app.binding.layout.BrushBinding;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.BrushDrawingStateListener;
import app.layers.ViewLayerGroup;
import androidx.lifecycle.LifecycleOwnerKt;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;
import java.util.Stack;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BrushClickListener implements View.OnClickListener {

    /**
     * The activity must have photoEditor and shapeBuilder set before an undo, redo or shape click,
     * or that click throws UninitializedPropertyAccessException.
     */
    public BrushClickListener(BrushActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * 0 is back, 1 is save, 2 is undo, 3 is redo, 4 is oval, 5 is rectangle, 6 is line and 7 is
     * arrow; every other value, including negatives, selects the free brush.
     */
    public final int action;
    public final BrushActivity activity;

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no case runs into the next.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save work is handed to a BrushSaveJob through launch in the activity's
                // lifecycle scope rather than done inline in the click.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BrushSaveJobKt.BrushSaveJob(activity, (kotlin.coroutines.Continuation) continuation));
                return;
            case 2:
                // Undo the last change
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor = activity.photoEditor;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; it only ends the branch for Java.
                if (photoEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                // The first element of this pair is the top-level view group. The container is
                // cast to PhotoEditorView, and the second element is cast to
                // TextStickerInputListener and may be null.
                ViewLayerGroup layerGroup = photoEditor.graphicManager;
                // With no views the undo does nothing, and the method only reads the count at the
                // end.
                if (((ViewLayerGroup) layerGroup.first).getViewCount() > 0) {
                    ViewLayerGroup layerGroup2 = (ViewLayerGroup) layerGroup.first;
                    // The last list entry is the most recently added view; with three views this
                    // is index 2.
                    int viewCount = layerGroup2.getViewCount() - 1;
                    View viewAt = (View) ((List) layerGroup2.first).get(viewCount);
                    // A DrawingView on top keeps its place in the list. Only its newest shape is
                    // undone, while other view types are taken out of the layout.
                    if (viewAt instanceof DrawingView) {
                        DrawingView textLayerState = (DrawingView) viewAt;
                        Stack stack = textLayerState.drawShapes;
                        // The popped shape goes onto redoShapes so that a redo can put it back,
                        // and invalidate makes the view redraw without it. When drawShapes is
                        // already empty no shape moves, but the recorder step below still runs.
                        if (!stack.empty()) {
                            textLayerState.redoShapes.push(stack.pop());
                            textLayerState.invalidate();
                        }
                        // A set change listener is cast to BrushDrawingStateListener, so any other
                        // BrushViewChangeListener implementation would fail here with
                        // ClassCastException. The recorder drops the last view from its own group
                        // and pushes it on that group's redo stack. Only views that are not text
                        // layers are detached from editorView.
                        BrushViewChangeListener viewChangeListener = textLayerState.viewChangeListener;
                        if (viewChangeListener != null) {
                            BrushDrawingStateListener viewChangeRecorder = (BrushDrawingStateListener) viewChangeListener;
                            ViewLayerGroup viewLayerGroup = viewChangeRecorder.layerGroup;
                            // The recorder's own group is handled like the top-level one: with two
                            // views there, index 1 is removed and pushed onto that group's redo
                            // Stack.
                            if (viewLayerGroup.getViewCount() > 0) {
                                int viewCount2 = viewLayerGroup.getViewCount() - 1;
                                View removeAt = (View) ((List) viewLayerGroup.first).remove(viewCount2);
                                if (!(removeAt instanceof DrawingView)) {
                                    viewChangeRecorder.editorView.removeView(removeAt);
                                }
                                Intrinsics.checkNotNullParameter(removeAt, "view");
                                ((Stack) viewLayerGroup.second).push(removeAt);
                            }
                            if (viewChangeRecorder.onChangeListener != null) {
                                viewLayerGroup.getViewCount();
                            }
                        }
                        // The method ends on both paths. With shapes still left it returns here,
                        // and otherwise it returns after the count read below.
                        if (!stack.empty()) {
                            return;
                        }
                    } else {
                        ViewLayerGroup layerGroup3 = (ViewLayerGroup) layerGroup.first;
                        int viewCount3 = layerGroup3.getViewCount() - 1;
                        // The same index was read into viewAt just above, so the entry removed
                        // here is that same view, which the next lines detach and push.
                        View removeAt2 = (View) ((List) layerGroup3.first).remove(viewCount3);
                        ((PhotoEditorView) layerGroup.container).removeView(viewAt);
                        ViewLayerGroup layerGroup4 = (ViewLayerGroup) layerGroup.first;
                        layerGroup4.getClass();
                        Stack stack2 = (Stack) layerGroup4.second;
                        Intrinsics.checkNotNullParameter(viewAt, "view");
                        // Putting the view on the top-level redo Stack lets the redo case add the
                        // same object back.
                        stack2.push(viewAt);
                        Object tag = viewAt.getTag();
                        // Only a tag of type ViewType leads on to the listener. With a listener
                        // present, the code reads the view count and checks the tag for null; it
                        // calls no listener method here.
                        if (tag instanceof ViewType) {
                            ViewType layerTag = (ViewType) tag;
                            TextStickerInputListener textStickerInputListener = (TextStickerInputListener) layerGroup.second;
                            if (textStickerInputListener != null) {
                                ((ViewLayerGroup) layerGroup.first).getViewCount();
                                Intrinsics.checkNotNullParameter(layerTag, "viewType");
                            }
                        }
                    }
                }
                ((ViewLayerGroup) layerGroup.first).getViewCount();
                return;
            case 3:
                // Redo the last undone change
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor2 = activity.photoEditor;
                if (photoEditor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                ViewLayerGroup layerGroup5 = photoEditor2.graphicManager;
                // Redo acts only when the top-level redo Stack has entries; when it is empty, only
                // the final count read runs.
                if (((ViewLayerGroup) layerGroup5.first).getRedoCount() > 0) {
                    ViewLayerGroup layerGroup6 = (ViewLayerGroup) layerGroup5.first;
                    int redoCount = layerGroup6.getRedoCount() - 1;
                    // get(redoCount - 1) reads the top of the Stack without removing it; with two
                    // undone views this is index 1.
                    Object entry = ((Stack) layerGroup6.second).get(redoCount);
                    Intrinsics.checkNotNullExpressionValue(entry, "redoViews[index]");
                    View redoView = (View) entry;
                    // In this branch the DrawingView entry stays on the top-level redo Stack, and
                    // only one shape moves from redoShapes back to drawShapes.
                    if (redoView instanceof DrawingView) {
                        DrawingView textLayerState2 = (DrawingView) redoView;
                        Stack stack3 = textLayerState2.redoShapes;
                        if (!stack3.empty()) {
                            textLayerState2.drawShapes.push(stack3.pop());
                            textLayerState2.invalidate();
                        }
                        BrushViewChangeListener viewChangeListener2 = textLayerState2.viewChangeListener;
                        if (viewChangeListener2 != null) {
                            // The same BrushDrawingStateListener cast as in undo applies, with the same
                            // failure for other listener types.
                            BrushDrawingStateListener viewChangeRecorder2 = (BrushDrawingStateListener) viewChangeListener2;
                            ViewLayerGroup viewLayerGroup2 = viewChangeRecorder2.layerGroup;
                            // The recorder pops its own redo Stack only when that Stack is
                            // non-empty. It then appends the drawing view to its list in every
                            // case, even when nothing was popped.
                            if (viewLayerGroup2.getRedoCount() > 0) {
                                Object pop3 = ((Stack) viewLayerGroup2.second).pop();
                                Intrinsics.checkNotNullExpressionValue(pop3, "redoViews.pop()");
                                View poppedView = (View) pop3;
                            }
                            ((List) viewLayerGroup2.first).add(textLayerState2);
                            if (viewChangeRecorder2.onChangeListener != null) {
                                viewLayerGroup2.getViewCount();
                            }
                        }
                        if (!stack3.empty()) {
                            return;
                        }
                    } else {
                        // This pop removes the same entry that was read at the top of the Stack
                        // above. The view is then re-attached to the PhotoEditorView and appended
                        // to the view list.
                        Object pop4 = ((Stack) ((ViewLayerGroup) layerGroup5.first).second).pop();
                        Intrinsics.checkNotNullExpressionValue(pop4, "redoViews.pop()");
                        View poppedView2 = (View) pop4;
                        ((PhotoEditorView) layerGroup5.container).addView(redoView);
                        ViewLayerGroup layerGroup7 = (ViewLayerGroup) layerGroup5.first;
                        layerGroup7.getClass();
                        ((List) layerGroup7.first).add(redoView);
                        Object tag2 = redoView.getTag();
                        if (tag2 instanceof ViewType) {
                            ViewType layerTag2 = (ViewType) tag2;
                            TextStickerInputListener textStickerInputListener2 = (TextStickerInputListener) layerGroup5.second;
                            if (textStickerInputListener2 != null) {
                                ((ViewLayerGroup) layerGroup5.first).getViewCount();
                                Intrinsics.checkNotNullParameter(layerTag2, "viewType");
                            }
                        }
                    }
                }
                ((ViewLayerGroup) layerGroup5.first).getRedoCount();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor3 = activity.photoEditor;
                if (photoEditor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                // Each shape case runs the same steps: switch on brush drawing, set the shape on
                // the shared builder, pass the builder to the current DrawingView, and highlight
                // the chosen option.
                photoEditor3.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder = activity.shapeBuilder;
                if (shapeBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                // The builder is shared with SeekBarListener, so stroke width and opacity set
                // there stay in place when the shape changes.
                shapeBuilder.shape = ShapeType.OVAL;
                PhotoEditor photoEditor4 = activity.photoEditor;
                if (photoEditor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                DrawingView textLayerState3 = photoEditor4.drawingView;
                // With no DrawingView yet, the shape is stored only in the builder, and no view
                // receives the builder on this click.
                if (textLayerState3 != null) {
                    textLayerState3.setCurrentShapeBuilder(shapeBuilder);
                }
                ConstraintLayout constraintLayout = ((BrushBinding) activity.getBinding()).consCircle;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consCircle");
                ImageView imageView = ((BrushBinding) activity.getBinding()).ivCircle;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivCircle");
                // The option's container and icon are highlighted; how other options are reset
                // depends on highlightSelectedOption.
                activity.highlightSelectedOption(constraintLayout, imageView);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor5 = activity.photoEditor;
                if (photoEditor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                photoEditor5.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder2 = activity.shapeBuilder;
                if (shapeBuilder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                // Only the shape differs from the oval case; the other steps are the same.
                shapeBuilder2.shape = ShapeType.RECTANGLE;
                PhotoEditor photoEditor6 = activity.photoEditor;
                if (photoEditor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                DrawingView textLayerState4 = photoEditor6.drawingView;
                if (textLayerState4 != null) {
                    textLayerState4.setCurrentShapeBuilder(shapeBuilder2);
                }
                ConstraintLayout constraintLayout2 = ((BrushBinding) activity.getBinding()).consSquare;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "consSquare");
                ImageView imageView2 = ((BrushBinding) activity.getBinding()).ivSquare;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivSquare");
                activity.highlightSelectedOption(constraintLayout2, imageView2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor7 = activity.photoEditor;
                if (photoEditor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                photoEditor7.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder3 = activity.shapeBuilder;
                if (shapeBuilder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                // A LINE shape is set, and the rest follows the oval case.
                shapeBuilder3.shape = ShapeType.LINE;
                PhotoEditor photoEditor8 = activity.photoEditor;
                if (photoEditor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                DrawingView textLayerState5 = photoEditor8.drawingView;
                if (textLayerState5 != null) {
                    textLayerState5.setCurrentShapeBuilder(shapeBuilder3);
                }
                ConstraintLayout constraintLayout3 = ((BrushBinding) activity.getBinding()).consLine;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "consLine");
                ImageView imageView3 = ((BrushBinding) activity.getBinding()).ivLine;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivLine");
                activity.highlightSelectedOption(constraintLayout3, imageView3);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor9 = activity.photoEditor;
                if (photoEditor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                photoEditor9.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder4 = activity.shapeBuilder;
                if (shapeBuilder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                // Unlike the other options, the arrow gets a new ShapeType.Arrow instance on every
                // click instead of a ShapeType constant.
                shapeBuilder4.shape = new ShapeType.Arrow();
                PhotoEditor photoEditor10 = activity.photoEditor;
                if (photoEditor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                // This reads the shapeBuilder field a second time and checks it again before
                // passing it to the DrawingView.
                ShapeBuilder shapeBuilder5 = activity.shapeBuilder;
                if (shapeBuilder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                DrawingView textLayerState6 = photoEditor10.drawingView;
                if (textLayerState6 != null) {
                    textLayerState6.setCurrentShapeBuilder(shapeBuilder5);
                }
                ConstraintLayout constraintLayout4 = ((BrushBinding) activity.getBinding()).consArrow;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "consArrow");
                ImageView imageView4 = ((BrushBinding) activity.getBinding()).ivArrow;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivArrow");
                activity.highlightSelectedOption(constraintLayout4, imageView4);
                return;
            // This branch also catches any action number not listed above, so an unexpected value
            // selects the brush rather than failing.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoEditor photoEditor11 = activity.photoEditor;
                if (photoEditor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                photoEditor11.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder6 = activity.shapeBuilder;
                if (shapeBuilder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
                shapeBuilder6.shape = ShapeType.BRUSH;
                PhotoEditor photoEditor12 = activity.photoEditor;
                if (photoEditor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                DrawingView textLayerState7 = photoEditor12.drawingView;
                if (textLayerState7 != null) {
                    textLayerState7.setCurrentShapeBuilder(shapeBuilder6);
                }
                ConstraintLayout constraintLayout5 = ((BrushBinding) activity.getBinding()).consBrush;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "consBrush");
                ImageView imageView5 = ((BrushBinding) activity.getBinding()).ivBrush;
                Intrinsics.checkNotNullExpressionValue(imageView5, "ivBrush");
                // The brush option's container and icon are highlighted, as in the other shape
                // cases.
                activity.highlightSelectedOption(constraintLayout5, imageView5);
                return;
        }
    }
}
