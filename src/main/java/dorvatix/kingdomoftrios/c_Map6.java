/*
 * A red-black search tree with String keys and c_VirtualFileStream values, ordered by the
 * subclass's p_Compare, with removal as well as insertion. p_Set4 adds a red leaf and repairs it
 * through p_InsertFixup. p_Remove3 finds a node and hands it to p_RemoveNode, which splices out
 * one node and calls p_DeleteFixup when a black node leaves the tree. Both repair paths use the
 * two rotations, and all methods share m_root and the node links.
 */
package dorvatix.kingdomoftrios;

abstract class c_Map6{
	c_Node13 m_root=null;
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node13 p_FindNode(String t_key){
		c_Node13 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return t_node;
	}
	public final boolean p_Contains3(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final c_VirtualFileStream p_Get2(String t_key){
		c_Node13 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final int p_RotateLeft(c_Node13 t_node){
		c_Node13 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight(c_Node13 t_node){
		c_Node13 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Colours: -1 is red, 1 is black.
	 */
	public final int p_InsertFixup(c_Node13 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node13 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node13 t_uncle=t_node.m_parent.m_parent.m_left;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set4(String t_key,c_VirtualFileStream t_value){
		c_Node13 t_node=m_root;
		c_Node13 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node13()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	/**
	 * Restores equal black counts after a black node was spliced out. t_node carries the missing
	 * black and may be null, which is why its parent is passed in as well. The loop ends when
	 * t_node is red or the root, and that node is then made black.
	 */
	public final int p_DeleteFixup(c_Node13 t_node,c_Node13 t_parent){
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			// t_node is compared with the parent's left link rather than read from itself, because
			// a null t_node has no links of its own.
			if(t_node==t_parent.m_left){
				c_Node13 t_sib=t_parent.m_right;
				// A red sibling is first rotated above the parent and recoloured, so that the new
				// sibling is black and one of the cases below applies.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// With both of the sibling's children black (null counts as black), the sibling
				// turns red and the missing black moves up to the parent.
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					// A red inner child of the sibling is rotated to the outside first, so the
					// final rotation below finds a red far child.
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					// The final case: the sibling takes the parent's colour, the parent and far
					// child turn black, and rotating at the parent removes the missing black.
					// Setting t_node to m_root ends the loop.
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}
			}else{
				c_Node13 t_sib=t_parent.m_left;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib=t_parent.m_left;
				}
				if((t_sib.m_right==null || t_sib.m_right.m_color==1) && (t_sib.m_left==null || t_sib.m_left.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(t_sib.m_left==null || t_sib.m_left.m_color==1){
						t_sib.m_right.m_color=1;
						t_sib.m_color=-1;
						p_RotateLeft(t_sib);
						t_sib=t_parent.m_left;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
				}
			}
		}
		if(t_node!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * Splices out at most one node. With zero or one child the node itself is spliced; with two
	 * children its in-order predecessor is spliced instead.
	 */
	public final int p_RemoveNode(c_Node13 t_node){
		c_Node13 t_splice=null;
		c_Node13 t_child=null;
		if(t_node.m_left==null){
			t_splice=t_node;
			t_child=t_node.m_right;
		}else if(t_node.m_right==null){
			t_splice=t_node;
			t_child=t_node.m_left;
		}else{
			// The rightmost node of the left subtree is the predecessor. Example: deleting key 10
			// with left child 5 whose right child is 7 copies 7's key and value into the node and
			// removes the old 7 node.
			t_splice=t_node.m_left;
			while(t_splice.m_right!=null){
				t_splice=t_splice.m_right;
			}
			t_child=t_splice.m_left;
			t_node.m_key=t_splice.m_key;
			t_node.m_value=t_splice.m_value;
		}
		c_Node13 t_parent=t_splice.m_parent;
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
		// Removing the root's last link sets m_root to the child, which is null when the tree
		// becomes empty, and returns with no colour repair.
		if(t_parent==null){
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Only a black spliced node changes the black count on its path, so a red one needs no
		// repair.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when the key was found and removed, and 0 when it was absent.
	 */
	public final int p_Remove3(String t_key){
		c_Node13 t_node=p_FindNode(t_key);
		if(t_node==null){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	public final c_Node13 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node13 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
}
