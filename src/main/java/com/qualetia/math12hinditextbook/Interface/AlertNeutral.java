/*
 * Callback contract with one handler receiving a dialog and an integer id.
 */
package com.qualetia.math12hinditextbook.Interface;

import android.content.DialogInterface;

public interface AlertNeutral {
    void NeutralMathod(DialogInterface dialog, int id);
}
