/*
 * Connects a GoodsGuessYouLikeSection item holder to its layout by finding the layout_guess_like
 * view, typed as GuessYouLikeLayout, in the source view; unbind clears that field and the target.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.guessLike.GuessYouLikeLayout;

public class GoodsGuessYouLikeSection$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsGuessYouLikeSection.ItemViewHolder target;

  public GoodsGuessYouLikeSection$ItemViewHolder_ViewBinding(
      GoodsGuessYouLikeSection.ItemViewHolder target, View source) {
    this.target = target;

    target.layout_guess_like = Utils.findRequiredViewAsType(source, R.id.layout_guess_like, "field 'layout_guess_like'", GuessYouLikeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsGuessYouLikeSection.ItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_guess_like = null;
  }
}
