/*
 * Maps one value of type D1 to one of type D2.
 */
package com.valrorio.app.widget.view.viewpager;

public interface Convert <D1,D2>{
    D2 convert(D1 resourceData);
}
