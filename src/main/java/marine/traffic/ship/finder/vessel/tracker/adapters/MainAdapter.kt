/*
 * Shows a list of MainModel entries as rows of text and a Glide-loaded image, and hands the tapped
 * entry's position_main value to a MainItemClickInterface. The ArrayList passed in is kept as is,
 * so later changes to it show only after its owner calls the usual RecyclerView notify methods.
 */
package marine.traffic.ship.finder.vessel.tracker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.interfaces.MainItemClickInterface
import marine.traffic.ship.finder.vessel.tracker.models.MainModel

class MainAdapter(
    private val item: ArrayList<MainModel>,
    var mContext: Context,
    inter: MainItemClickInterface,
) : RecyclerView.Adapter<MainAdapter.MyViewHolder>() {

    /**
     * Nullable holder for the constructor listener, so it can be replaced or set to null; a click
     * while it is null throws at the !! below.
     */
    var inter: MainItemClickInterface? = inter

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder, so one_main_item must contain mainText and
         * mainImage or binding throws.
         */
        internal var mainText: TextView? = itemView.findViewById(R.id.mainText)
        internal var mainImage: ImageView? = itemView.findViewById(R.id.mainImage)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.one_main_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mainItem = item[position]
        holder.mainText!!.text = mainItem.title_main
        // Glide is tied to mContext rather than to the row view, so the request follows that
        // context's lifecycle.
        Glide.with(mContext)
            .load(mainItem.image_main)
            .into(holder.mainImage!!)

        holder.itemView.setOnClickListener {

            // Sends the model's own position_main, not the adapter position, so the listener gets
            // whatever index the model carries; a null position_main throws here.
            inter!!.onMainItemClick(mainItem.position_main!!)
        }
    }

}
