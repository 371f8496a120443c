/*
 * Stand-in for the support library's RecyclerView: only what this library calls. With no widget to
 * tell, the notify calls do nothing.
 */
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
        }

        public final void notifyItemInserted(int position) {
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        /**
         * Accepts a null itemView; the support library's ViewHolder throws.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
