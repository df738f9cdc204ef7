package uiconfig;

import com.mivelor.roku.R;

/**
 * Styleable arrays of the common library's views. fontWeight holds the fontWeight attr at index 0.
 */
public final class StyleableAttrs {
   /**
    * This is the same array object, not a copy, so writing into it changes
    * R.styleable.ImeDetectiveEditText too.
    */
   public static final int[] fontWeight = R.styleable.ImeDetectiveEditText;

   private StyleableAttrs() {
   }
}
