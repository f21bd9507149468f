// Stand-in for the Cerberus X native runtime (BBGameDelegate), written from its callers: what the
// host (BBGame) calls on the game. Event codes: 1 key down, 2 key up, 3 key char, 4 mouse down,
// 5 mouse up, 6 mouse move, 7 touch down, 8 touch up, 9 touch move, 10 accelerometer.
package dorvatix.kingdomoftrios;

public abstract class BBGameDelegate{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int event,int data){
	}
	public void MouseEvent(int event,int data,float x,float y){
	}
	public void TouchEvent(int event,int data,float x,float y){
	}
	public void MotionEvent(int event,int data,float x,float y,float z){
	}
}
