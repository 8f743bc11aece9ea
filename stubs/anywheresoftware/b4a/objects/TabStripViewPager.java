// Stand-in for the B4A library's TabStripViewPager: the code only names the type (funcoes._gettabtitleviews), so it has no members.
package anywheresoftware.b4a.objects;

public class TabStripViewPager {
}
