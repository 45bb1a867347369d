// Stand-in for the kids' ad SDK's pager item listener: a type only.
package pager;

public interface ViewPagerItemClickListener {
}
