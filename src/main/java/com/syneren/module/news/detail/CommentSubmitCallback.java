/*
 * Forwards text submitted in the comment dialog to NewsDetailFragment.submitComment, which sends
 * it through the detail view model.
 */
package com.syneren.module.news.detail;

import notes.ui.comment.CommentDialog;

class CommentSubmitCallback implements CommentDialog.CommentListener {
  final NewsDetailFragment fragment;

  CommentSubmitCallback(final NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubmit(final String content) {
    this.fragment.submitComment(content);
  }
}
