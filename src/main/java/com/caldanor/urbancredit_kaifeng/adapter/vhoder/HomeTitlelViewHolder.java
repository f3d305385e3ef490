/*
 * Holds one title text view and reacts to the OnDragVHListener callbacks. onItemSelected shades
 * the whole row light gray while it is held, and onItemFinish sets the row back to a transparent
 * background.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.utils.OnDragVHListener;

public class HomeTitlelViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
   public TextView textTitleName;
   public HomeTitlelViewHolder(View itemView) {
      super(itemView);
      textTitleName = itemView.findViewById(R.id.textTitleName);
   }

   @Override
   public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
   }

   @Override
   public void onItemFinish() {
      // Transparent rather than a fixed colour, so whatever lies behind the row shows through
      // again.
      itemView.setBackgroundColor(Color.TRANSPARENT);
   }
}
