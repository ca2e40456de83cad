/*
 * A vertical LinearLayout whose constructor builds its view component and its controller through
 * the two abstract factories, then attaches the view component to the controller. The factories
 * run inside this constructor, before a subclass's field initialisers, so fields declared in a
 * subclass are still unset when they run.
 */
package app.components.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.components.ViewComponent;

/**
 * 由视图组件与控制组件组成的布局：创建时各建一个，控制组件随后接上视图组件。
 */
public abstract class ComponentLayout<VH extends ViewComponent, C extends ComponentLayout.Controller<VH>> extends LinearLayout {

    /** 控制组件：接上布局的视图组件后管理其内容 */
    public interface Controller<VH> {
        void attach(VH viewComponent);
    }

    private final C controllerComponent;

    public ComponentLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        VH viewComponent = createViewHolder(LayoutInflater.from(context));
        controllerComponent = createController();
        controllerComponent.attach(viewComponent);
    }

    public abstract VH createViewHolder(LayoutInflater inflater);

    public abstract C createController();

    public C getControllerComponent() {
        return controllerComponent;
    }
}
