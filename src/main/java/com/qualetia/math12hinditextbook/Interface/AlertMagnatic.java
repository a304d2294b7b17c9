/*
 * Callback contract with two handlers, each receiving a dialog and an integer id.
 */
package com.qualetia.math12hinditextbook.Interface;

import android.content.DialogInterface;

public interface AlertMagnatic {
    void PositiveMethod(DialogInterface dialog, int id);
    void NegativeMethod(DialogInterface dialog, int id);
}
