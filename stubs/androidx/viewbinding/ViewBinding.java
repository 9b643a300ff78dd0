// Sustituto de androidx.viewbinding.ViewBinding, que ningún registro sirve aquí.
package androidx.viewbinding;

import android.view.View;

/** Un enlace de vistas: da la vista raíz del layout inflado. */
public interface ViewBinding {
    View getRoot();
}
