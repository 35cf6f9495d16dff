/*
 * Binds the dialog's views into the fields of a DialogHorRecManAndSubject and later clears them
 * again. The constructor looks up each view by resource id under the given root view and stores it
 * in the matching field of the target. unbind() reverses this by setting every field back to null.
 * The binding holds the target only until unbind() runs, so the two calls must happen in that
 * order, and unbind() can run once.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Serves as the Unbinder for one dialog instance, so the owner keeps this object and calls
 * unbind() when its views go away.
 */
public class DialogHorRecManAndSubject_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and then null for good; unbind() uses
   * this null to tell that the bindings have already been cleared.
   */
  private DialogHorRecManAndSubject target;

  /**
   * source must be the inflated root that contains every id below, because each lookup is a
   * required one.
   */
  public DialogHorRecManAndSubject_ViewBinding(DialogHorRecManAndSubject target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name only labels that error message.
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_subject_desc, "field 'tvSubjectDesc'", TextView.class);
    target.tvSubjectMore = Utils.findRequiredViewAsType(source, R.id.tv_subject_more, "field 'tvSubjectMore'", TextView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", ImageView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_desc, "field 'tvArticleDesc'", TextView.class);
    target.tvArticleMore = Utils.findRequiredViewAsType(source, R.id.tv_article_more, "field 'tvArticleMore'", TextView.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    target.ivPos = Utils.findRequiredViewAsType(source, R.id.iv_pos, "field 'ivPos'", ImageView.class);
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tv_pos_name, "field 'tvPosName'", TextView.class);
    target.tvPosDesc = Utils.findRequiredViewAsType(source, R.id.tv_pos_desc, "field 'tvPosDesc'", TextView.class);
    target.ivPosTag = Utils.findRequiredViewAsType(source, R.id.iv_pos_tag, "field 'ivPosTag'", ImageView.class);
    // layoutOne and layoutRoot are bound as RelativeLayout, while layoutTwo, layoutNone,
    // layoutOther and the subject and article layouts are bound as LinearLayout, so the layout
    // file must use those exact classes.
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", RelativeLayout.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.tvPosMore = Utils.findRequiredViewAsType(source, R.id.tv_pos_more, "field 'tvPosMore'", TextView.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
    target.layout_subject = Utils.findRequiredViewAsType(source, R.id.layout_subject, "field 'layout_subject'", LinearLayout.class);
    target.layout_article = Utils.findRequiredViewAsType(source, R.id.layout_article, "field 'layout_article'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be nulled before the view fields are
    // cleared.
    DialogHorRecManAndSubject target = this.target;
    // A second call to unbind() fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the dialog object no longer holds references to
    // views from the released layout.
    target.ivSubject = null;
    target.tvSubjectName = null;
    target.tvSubjectDesc = null;
    target.tvSubjectMore = null;
    target.ivArticle = null;
    target.tvArticleName = null;
    target.tvArticleDesc = null;
    target.tvArticleMore = null;
    target.layoutTwo = null;
    target.ivPos = null;
    target.tvPosName = null;
    target.tvPosDesc = null;
    target.ivPosTag = null;
    target.layoutOne = null;
    target.layoutNone = null;
    target.tvPosMore = null;
    target.layoutOther = null;
    target.layout_subject = null;
    target.layout_article = null;
    target.layoutRoot = null;
  }
}
